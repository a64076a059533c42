/*
 * Request parameters for reading one account's avatar (account key, sequence number and message
 * priority), passed to TupEaddrManager.getIcon.
 */
package com.huawei.tup.eaddr;

public class TupEaddrIconSearchItem { 
     /**
      * Values meant for enMsgPrio. Neither the constructor nor setEnMsgPrio checks against them,
      * and the no-argument constructor leaves enMsgPrio at 0, which is none of them.
      */
     public final static int  VTOP_MSG_PRIO_HIGH  = (0x0002);  //高优先级消息  
     public final static int  VTOP_MSG_PRIO_MID   = (0x0003);  //中优先级消息  
     public final static int  VTOP_MSG_PRIO_LOW   = (0x0004);  //低优先级消息  
	
    public String StaffAccount; //查询关键字
    public int SeqNo; //序列号
    public int enMsgPrio;    //消息优先级  
    
	public TupEaddrIconSearchItem() {
	}
	
	public TupEaddrIconSearchItem(String staffAccount, int seqNo, int enMsgPrio) {
		super();
		StaffAccount = staffAccount;
		this.SeqNo = seqNo;
		this.enMsgPrio = enMsgPrio;
	}
 
	public int getEnMsgPrio() {
		return enMsgPrio;
	}
	public int getSeqNo() {
		return SeqNo;
	}
	public String getStaffAccount() {
		return StaffAccount;
	}
	public void setEnMsgPrio(int enMsgPrio) {
		this.enMsgPrio = enMsgPrio;
	}
	public void setSeqNo(int seqNo) {
		this.SeqNo = seqNo;
	}
	public void setStaffAccount(String staffAccount) {
		StaffAccount = staffAccount;
	}
	

 
}

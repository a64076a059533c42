/*
 * Request parameters for a department lookup (department id plus sequence number), passed to
 * TupEaddrManager.searchDepartment.
 */
package com.huawei.tup.eaddr;

public class TupEaddrDeptSearchItem{
   
	public String DepId; //部门ID
	public int SeqNo; //序列号
	
	/**
	 * Leaves DepId null and SeqNo 0.
	 */
	public TupEaddrDeptSearchItem() {
	}
	
	public TupEaddrDeptSearchItem(String depId, int seqNo) {
		super();
		DepId = depId;
		SeqNo = seqNo;
	}

	public String getDepId() {
		return DepId;
	}
	public int getSeqNo() {
		return SeqNo;
	}
	public void setDepId(String depId) {
		DepId = depId;
	}
	public void setSeqNo(int seqNo) {
		SeqNo = seqNo;
	}

}

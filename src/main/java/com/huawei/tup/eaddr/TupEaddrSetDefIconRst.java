/*
 * Result returned directly by TupEaddrManager.setDefIcon: a return value and the icon modification
 * time as a String.
 */
package com.huawei.tup.eaddr;

public class TupEaddrSetDefIconRst{   
    
    public int Rst; //返回值
    public String ModifyTime; //图标修改时间
    
    public TupEaddrSetDefIconRst() { 
    }

	public String getModifyTime() {
		return ModifyTime;
	}

	public int getRst() {
		return Rst;
	}

	public void setModifyTime(String modifyTime) {
		ModifyTime = modifyTime;
	}

	public void setRst(int rst) {
		Rst = rst;
	}
    
}

/*
 * Result of one department lookup, of the type forwarded to
 * TupEaddrNotify.onSearchDepartmentResult: a return code, the searched department id, the sequence
 * number and a list of TupEaddrDeptInfo.
 */
package com.huawei.tup.eaddr;

import java.util.Arrays;
import java.util.List;

public class TupEaddrDeptSearchRst{
     public int ret; // 返回结果
     public String SearchDepId; //搜索部门标识
     public int SeqNo; //序列号
     public List<TupEaddrDeptInfo> m_DeptInfo; //部门信息
	 
	 /**
	  * Returns a fresh array copy on each call and throws NullPointerException if m_DeptInfo is
	  * null.
	  */
	 public TupEaddrDeptInfo[] getDeptInfo() {
	    	return m_DeptInfo.toArray(new TupEaddrDeptInfo[0]);
	 }
	 
	 public List<TupEaddrDeptInfo> getDeptInfoList() {
			return  m_DeptInfo;
	 }
	 
	 
	public int getRet() {
		return ret;
	}

	public String getSearchDepId() {
		return SearchDepId;
	}

	public int getSeqNo() {
		return SeqNo;
	}

	public void setDeptInfo(List<TupEaddrDeptInfo> deptInfo) {
		m_DeptInfo = deptInfo;
	}
	
	/**
	 * Arrays.asList keeps the array as a fixed-size backing list, so later add or remove calls on
	 * it throw UnsupportedOperationException.
	 */
	public void setDeptInfo(TupEaddrDeptInfo[] deptInfo) {
		m_DeptInfo = Arrays.asList(deptInfo);
	}
	
	public void setRet(int ret) {
		this.ret = ret;
	}

	public void setSearchDepId(String searchDepId) {
		SearchDepId = searchDepId;
	}

	public void setSeqNo(int seqNo) {
		SeqNo = seqNo;
	}
   

}

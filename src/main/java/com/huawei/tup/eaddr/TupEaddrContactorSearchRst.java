/*
 * Result of one contact search, of the type TupEaddrManager forwards to
 * TupEaddrNotify.onSearchContactResult: a return code, sequence number, keyword, paging numbers
 * and the contacts found. The contact list can be read or written either as a List or as an array.
 */
package com.huawei.tup.eaddr;

import java.util.Arrays;
import java.util.List;

public class TupEaddrContactorSearchRst{
     public int Ret; //返回结果
     public int SeqNo; //序列号
     public String SearchItem; //查询关键字 
     public int ShowNum; //附加号码显示标志
     public int Page; //页索引
     public int TotalNum;
     public List<TupEaddrContactorInfo> m_ContactorInfo;   //联系人信息
    
     /**
      * Copies the list into a new array on each call, so changes to that array do not touch
      * m_ContactorInfo. Throws NullPointerException if the list was never set.
      */
     public TupEaddrContactorInfo[] getContactorInfo() {
	    	return m_ContactorInfo.toArray(new TupEaddrContactorInfo[0]);
	 }
	 
	 /**
	  * Returns the stored list itself, not a copy.
	  */
	 public List<TupEaddrContactorInfo> getContactorInfoList() {
	    	return  m_ContactorInfo;
	 }

	public int getPage() {
		return Page;
	}
	
	public int getRet() {
		return Ret;
	}
	
	public String getSearchItem() {
		return SearchItem;
	}
	public int getSeqNo() {
		return SeqNo;
	}
	public int getShowNum() {
		return ShowNum;
	}

	public int getTotalNum() {
		return TotalNum;
	}



	public void setContactorInfo(List<TupEaddrContactorInfo> contactorInfo) {
        m_ContactorInfo = contactorInfo;
    }
	
	/**
	 * Arrays.asList wraps the array without copying, so the list has a fixed size and add or
	 * remove throws UnsupportedOperationException. A literal null argument is ambiguous between
	 * the two overloads and does not compile.
	 */
	public void setContactorInfo(TupEaddrContactorInfo[] contactorInfo) {
		m_ContactorInfo = Arrays.asList(contactorInfo);
    }

	public void setPage(int page) {
		Page = page;
	}
	public void setRet(int ret) {
		Ret = ret;
	}
	public void setSearchItem(String searchItem) {
		SearchItem = searchItem;
	}
	public void setSeqNo(int seqNo) {
		SeqNo = seqNo;
	}
	public void setShowNum(int showNum) {
		ShowNum = showNum;
	}
	public void setTotalNum(int totalNum) {
		TotalNum = totalNum;
	}


}

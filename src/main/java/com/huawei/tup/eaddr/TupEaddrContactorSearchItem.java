/*
 * Request parameters for one contact search (keyword, page index, exact-or-fuzzy flag, sequence
 * number and department id), passed to TupEaddrManager.searchContactor.
 */
package com.huawei.tup.eaddr;

public class TupEaddrContactorSearchItem {
    
    public String SearchItem; //查询关键字
    public int PageIndex; //页索引
    public int ExactSearch; //精确匹配或模糊匹配标识
    public int SeqNo; //序列号
    public String DepId; //部门ID
    
    /**
     * Leaves the three ints at 0 and both Strings null.
     */
    public TupEaddrContactorSearchItem() {
    }

    /**
     * Arguments map one-to-one onto the fields in declaration order, e.g. ("abc", 2, 1, 7, "d1")
     * gives SearchItem "abc", PageIndex 2, ExactSearch 1, SeqNo 7, DepId "d1". Nothing is
     * range-checked.
     */
    public TupEaddrContactorSearchItem(String searchItem, int pageIndex,
            int exactSearch, int seqNo, String depId) {
        super();
        SearchItem = searchItem;
        PageIndex = pageIndex;
        ExactSearch = exactSearch;
        SeqNo = seqNo;
        DepId = depId;
    }
 
    
    public String getDepId() {
        return DepId;
    }

    public int getExactSearch() {
        return ExactSearch;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public String getSearchItem() {
        return SearchItem;
    }

    public int getSeqNo() {
        return SeqNo;
    }

    public void setDepId(String depId) {
        DepId = depId;
    }

    public void setExactSearch(int exactSearch) {
        ExactSearch = exactSearch;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setSearchItem(String searchItem) {
        SearchItem = searchItem;
    }

    public void setSeqNo(int seqNo) {
        SeqNo = seqNo;
    }

}

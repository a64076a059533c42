/*
 * Describes one contact search: a keyword, a sequence number, a page index, an exact-match flag
 * and a department id. TsdkSearchContacts carries it in its Param. All fields are public and
 * stored as given, and neither the constructor nor any setter validates or converts them.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSearchContactsParam {
    public String searchKeyword;

    public int seqNo;

    public int pageIndex;

    public int isExactSearch;

    public String departmentId;

    /**
     * Leaves both strings null and every int at 0, which for isExactSearch is the fuzzy mode
     * described at getIsExactSearch.
     */
    public TsdkSearchContactsParam() {
    }

    /**
     * The three int arguments sit next to each other (seqNo, pageIndex, isExactSearch), so
     * swapping any two of them compiles without error.
     */
    public TsdkSearchContactsParam(String searchKeyword, int seqNo, int pageIndex, int isExactSearch,
            String departmentId) {
        this.searchKeyword = searchKeyword;
        this.seqNo = seqNo;
        this.pageIndex = pageIndex;
        this.isExactSearch = isExactSearch;
        this.departmentId = departmentId;
    }

    /**
     * 获取部门Id
     *
     * @return 部门Id
     */
    public String getDepartmentId() {
        return this.departmentId;
    }

    /**
     * 获取是否按完整字段查询
     *
     * @return 是否按完整字段查询
     * @0:否，按模糊查找查询，即搜索的字段包含查询字段即可查询出数据
     * @1:是，按完整字段查询，即搜索结果需要与查询字段完全相等
     */
    public int getIsExactSearch() {
        return this.isExactSearch;
    }

    /**
     * 获取查询的页索引
     *
     * @return 查询的页索引
     */
    public int getPageIndex() {
        return this.pageIndex;
    }

    /**
     * 获取搜索关键字
     *
     * @return 搜索关键字
     */
    public String getSearchKeyword() {
        return this.searchKeyword;
    }

    /**
     * 获取查询的标识号
     *
     * @return 查询的标识号
     */
    public int getSeqNo() {
        return this.seqNo;
    }

    /**
     * 设置部门ID
     *
     * @param departmentId 待设置的部门Id
     */
    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * 设置是否按完整字段查询
     *
     * @param isExactSearch
     *        0:否，按模糊查找查询，即搜索的字段包含查询字段即可查询出数据
     *        1:是，按完整字段查询，即搜索结果需要与查询字段完全相等
     */
    public void setIsExactSearch(int isExactSearch) {
        // Any int is stored; values other than the documented 0 and 1 pass through unchanged.
        this.isExactSearch = isExactSearch;
    }

    /**
     * 设置查询的起始页码
     *
     * @param pageIndex 查询的起始页码
     */
    public void setPageIndex(int pageIndex) {
        // The javadoc here calls this the starting page while getPageIndex calls it the page
        // index; both read and write the same single field.
        this.pageIndex = pageIndex;
    }

    /**
     * 设置搜索关键字
     *
     * @param searchKeyword 关键字
     */
    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    /**
     * 设置查询标识号
     *
     * @param seqNo 查询标识号
     */
    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }
}

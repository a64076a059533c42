/*
 * Holds one page of contact-search results: the contacts returned, how many there are, which page
 * this is and the overall match total. The fields are independent, so currentNum is not computed
 * from contactInfo. totalNum can exceed currentNum when the matches span several pages.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkSearchContactsResult {
    public int currentNum;

    public List<TsdkContactsInfo> contactInfo;

    public int page;

    public int totalNum;

    public TsdkSearchContactsResult() {
    }

    /**
     * Stores the list by reference without copying, so later changes to the caller's list show up
     * here.
     */
    public TsdkSearchContactsResult(int currentNum, List<TsdkContactsInfo> contactInfo, int page, int totalNum) {
        this.currentNum = currentNum;
        this.contactInfo = contactInfo;
        this.page = page;
        this.totalNum = totalNum;
    }

    /**
     * 获取联系人的结果
     *
     * @return 联系人的详细数据
     */
    public List<TsdkContactsInfo> getContactInfo() {
        // Returns the stored list itself, which stays null after the no-argument constructor until
        // setContactInfo runs.
        return this.contactInfo;
    }

    /**
     * 获取返回的联系人个数
     *
     * @return 返回的联系人个数
     */
    public int getCurrentNum() {
        return this.currentNum;
    }

    /**
     * 获取查询页码
     *
     * @return 返回查询页码
     */
    public int getPage() {
        return this.page;
    }

    /**
     * 获取搜索匹配联系人总条数
     *
     * @return 返回搜索匹配联系人总条数
     */
    public int getTotalNum() {
        return this.totalNum;
    }

    /**
     * 设置联系人的结果
     *
     * @param contactInfo 联系人的详细数据
     */
    public void setContactInfo(List<TsdkContactsInfo> contactInfo) {
        this.contactInfo = contactInfo;
    }

    /**
     * 设置返回的联系人个数
     *
     * @param currentNum 返回的联系人个数
     */
    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    /**
     * 设置查询页码
     *
     * @param page 返回查询页码
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 设置搜索匹配联系人总条数
     *
     * @param totalNum 返回搜索匹配联系人总条数
     */
    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}

/*
 * Holds the paging and filter settings of a conference-list query, which TsdkQueryConferenceList
 * carries in its Param. The conference right is kept as the int index of a TsdkConfRight. The
 * constructor and setConfRight take the enum, while getConfRight and the public field expose only
 * the int.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkQueryConfListReq {
    public int pageIndex;

    public int confRight;

    public int pageSize;

    public int isIncludeEnd;

    /**
     * Leaves every int at 0 until setters or direct field writes fill it.
     */
    public TsdkQueryConfListReq() {
    }

    public TsdkQueryConfListReq(int pageIndex, TsdkConfRight confRight, int pageSize, int isIncludeEnd) {
        this.pageIndex = pageIndex;
        // Only the enum's index is stored, and a null confRight throws NullPointerException here.
        this.confRight = confRight.getIndex();
        this.pageSize = pageSize;
        // Stored exactly as given; nothing limits it to the 0 and 1 values the getter's javadoc
        // lists.
        this.isIncludeEnd = isIncludeEnd;
    }

    /**
     * 获取查询会议的权限类型，请参考TsdkConfRight
     *
     * @return 返回查询会议的权限类型
     */
    public int getConfRight() {
        return this.confRight;
    }

    /**
     * 获取是否包含结束的会议
     *
     * @return 返回是否包含结束的会议，
     * @"0":不包含结束的会议
     * @"1":包含结束的会议
     */
    public int getIsIncludeEnd() {
        return this.isIncludeEnd;
    }

    /**
     * 获取会议列表的起始页码
     *
     * @return 返回会议列表的起始页码
     */
    public int getPageIndex() {
        return this.pageIndex;
    }

    /**
     * 获取会议列表每页的个数
     *
     * @return 返回会议列表每页个数
     */
    public int getPageSize() {
        return this.pageSize;
    }

    /**
     * 设置查询会议的权限类型，请参考TsdkConfRight
     * @param confRight 待设置的会议权限类型
     */
    public void setConfRight(TsdkConfRight confRight) {
        // Same conversion as the constructor; writing the public field directly skips it and
        // accepts any int.
        this.confRight = confRight.getIndex();
    }

    /**
     * 设置是否包含结束的会议
     * @param isIncludeEnd 待设置的值，
     * @"0":不包含结束的会议
     * @"1":包含结束的会议
     */
    public void setIsIncludeEnd(int isIncludeEnd) {
        this.isIncludeEnd = isIncludeEnd;
    }

    /**
     * 设置会议列表的起始页码
     * @param pageIndex 待设置的会议列表起始页码
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * 设置会议列表每页的个数
     * @param pageSize 待设置的会议列表每页的个数
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

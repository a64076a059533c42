/*
 * Groups TsdkSetMsgReadInfo entries and a count into the single payload that TsdkSetMessageRead
 * carries.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkSetMsgReadParam {
    public int readMsgCount;
    public List<TsdkSetMsgReadInfo> readMsgList;

    public TsdkSetMsgReadParam(){

    }

    /**
     * readMsgCount is set separately from the list, so nothing here keeps it equal to
     * readMsgList.size(). For example, (3, a two-item list) is accepted as is, and the list is
     * kept by reference.
     */
    public TsdkSetMsgReadParam(int readMsgCount, List<TsdkSetMsgReadInfo> readMsgList) {
        this.readMsgCount = readMsgCount;
        this.readMsgList = readMsgList;
    }

    public int getReadMsgCount() {
        return readMsgCount;
    }

    public List<TsdkSetMsgReadInfo> getReadMsgList() {
        return readMsgList;
    }

    public void setReadMsgCount(int readMsgCount) {
        this.readMsgCount = readMsgCount;
    }

    public void setReadMsgList(List<TsdkSetMsgReadInfo> readMsgList) {
        this.readMsgList = readMsgList;
    }
}

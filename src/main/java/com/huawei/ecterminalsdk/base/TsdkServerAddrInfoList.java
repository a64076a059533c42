/*
 * Pairs a list of server addresses with a separate count. The constructor and setters copy values
 * straight in, and nothing here keeps the two in step.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

/** TsdkServerAddrInfoList */
public class TsdkServerAddrInfoList {
    public List<TsdkServerAddrInfo> serverAddrInfo;

    /**
     * Held apart from the list; no code here compares it with serverAddrInfo.size(), so the two
     * can disagree.
     */
    public int serverAddrInfoNum;

    /**
     * 构造函数
     */
    public TsdkServerAddrInfoList() {
    }

    /**
     * 构造函数
     *
     * @param serverAddrInfoNum serverAddrInfoNum
     * @param serverAddrInfo serverAddrInfo
     */
    public TsdkServerAddrInfoList(int serverAddrInfoNum, List<TsdkServerAddrInfo> serverAddrInfo) {
        this.serverAddrInfoNum = serverAddrInfoNum;
        // The list is stored by reference, not copied, and may be null.
        this.serverAddrInfo = serverAddrInfo;
    }

    /**
     * 获取serverAddrInfo
     *
     * @return serverAddrInfo
     */
    public List<TsdkServerAddrInfo> getServerAddrInfo() {
        // Returns the stored list itself, so edits made through it change this object.
        return serverAddrInfo;
    }

    /**
     * 获取serverAddrInfoNum
     *
     * @return serverAddrInfoNum
     */
    public int getServerAddrInfoNum() {
        return serverAddrInfoNum;
    }

    /**
     * 设置serverAddrInfo
     *
     * @param serverAddrInfo serverAddrInfo
     */
    public void setServerAddrInfo(List<TsdkServerAddrInfo> serverAddrInfo) {
        this.serverAddrInfo = serverAddrInfo;
    }

    /**
     * 设置serverAddrInfoNum
     *
     * @param serverAddrInfoNum serverAddrInfoNum
     */
    public void setServerAddrInfoNum(int serverAddrInfoNum) {
        // Changes only the count; the list is left as it was.
        this.serverAddrInfoNum = serverAddrInfoNum;
    }
}

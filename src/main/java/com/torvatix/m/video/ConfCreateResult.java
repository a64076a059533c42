/*
 * Response body for conference creation: a return code, which ConfCreateObserver treats as success
 * only when it is "0", a description, and a list of created conference entries.
 */
package com.torvatix.m.video;

import java.util.List;

public class ConfCreateResult {
    public String returnCode;
    public String returnDesc;
    /**
     * Null until set; the getter returns this same list.
     */
    public List<ConfInfo> data;

    public List<ConfInfo> getData() {
        return data;
    }

    public void setData(List<ConfInfo> data) {
        this.data = data;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }
}

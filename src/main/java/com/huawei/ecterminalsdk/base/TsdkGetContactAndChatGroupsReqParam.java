/*
 * Request arguments for TsdkGetContactAndChatGroups. It keeps a timestamp as a String and an
 * isSyncAll flag as an int rather than a boolean, both stored exactly as given.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetContactAndChatGroupsReqParam {
    public String timestamp;
    public int isSyncAll;

    public TsdkGetContactAndChatGroupsReqParam(){}

    public TsdkGetContactAndChatGroupsReqParam(String timestamp, int isSyncAll){
        this.timestamp = timestamp;
        this.isSyncAll = isSyncAll;
    }

    public String getTimestamp(){
        return timestamp;
    }

    public void setTimestamp(String timestamp){
        this.timestamp = timestamp;
    }

    public int getIsSyncAll(){
        return isSyncAll;
    }

    public void setIsSyncAll(int isSyncAll){
        this.isSyncAll = isSyncAll;
    }
}

/*
 * Request arguments for TsdkGetUserIcon: an account string and an int seqNo. Both are stored as
 * given, with plain getters and setters and no validation.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetIconParam {

    public int seqNo;
    public String account;

    public TsdkGetIconParam() {
    }

    public TsdkGetIconParam(int seqNo, String account) {
        this.seqNo = seqNo;
        this.account = account;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }


}

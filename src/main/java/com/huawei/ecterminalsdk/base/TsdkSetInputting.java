/*
 * Wraps a typing-state notice for one peer: a fixed command code and description, plus a Param
 * holding the peer account string and an int isInputting flag, both copied unchanged.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetInputting implements TsdkCmdBase{
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetInputting(String peerAccount, int isInputting) {
        this.cmd = 71562;
        this.description = "tsdk_set_inputting";
        this.param = new Param();
        this.param.peerAccount = peerAccount;
        this.param.isInputting = isInputting;
    }

    static class Param{
        public String peerAccount;
        public int isInputting;

        public Param() {
        }
    }
}

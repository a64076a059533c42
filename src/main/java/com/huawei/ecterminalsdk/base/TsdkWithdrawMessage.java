/*
 * Builds the tsdk_withdraw_message command, wrapping a chat message withdraw request in a Param
 * alongside a fixed command number and name. The request object is stored by reference.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkWithdrawMessage implements TsdkCmdBase
{
    static class Param
    {
        public TsdkChatMsgWithdrawReqParam withdrawMsgReq;
    }

    public int     cmd;
    public String  description;
    public Param   param;

    public TsdkWithdrawMessage(TsdkChatMsgWithdrawReqParam withdrawMsgReq)
    {
        this.cmd = 71564;
        this.description = "tsdk_withdraw_message";
        this.param = new Param();
        this.param.withdrawMsgReq = withdrawMsgReq;
    }
}

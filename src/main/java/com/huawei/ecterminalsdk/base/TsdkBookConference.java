/*
 * Wraps a TsdkBookConfInfo in a command object that carries a fixed cmd code and the description
 * tsdk_book_conference, with the booking data nested under param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkBookConference implements TsdkCmdBase
{
    public int cmd = 68537;
    public String description = "tsdk_book_conference";

    public Param param = new Param();

    public TsdkBookConference(TsdkBookConfInfo bookConfInfo)
    {
        this.param.bookConfInfo = bookConfInfo;
    }

    static class Param
    {
        public TsdkBookConfInfo bookConfInfo;

        public Param()
        {

        }
    }
}

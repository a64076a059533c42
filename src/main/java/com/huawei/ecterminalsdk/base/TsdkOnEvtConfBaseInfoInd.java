/*
 * Event object carrying a conference handle and its base info in a public param field.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 会议基本信息通知
 */
public class TsdkOnEvtConfBaseInfoInd extends TsdkNotifyBase {
    /**
     * Unlike the command classes, param here starts null until assigned.
     */
    public Param param;

    public static class Param {
        public int handle;    //会议句柄号
        public TsdkConfBaseInfo confBaseInfo;      //会议基本信息
    }
}

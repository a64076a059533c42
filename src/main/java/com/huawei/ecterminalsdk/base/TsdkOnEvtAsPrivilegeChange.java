/*
 * Event object for a change in sharing privilege. It carries the conference handle and the
 * privilege info.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 共享权限变化通知
 */
public class TsdkOnEvtAsPrivilegeChange extends TsdkNotifyBase {
    /**
     * Not initialised here, so param stays null until something assigns it.
     */
    public Param param;
    public static class Param {
        public int handle;                                      //会议句柄号
        public TsdkConfAsPrivilegeInfo asPrivilegeInfo;         //会议共享权限信息
    }
}

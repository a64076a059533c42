/*
 * Event object for a screen-sharing keyframe; param holds just the conference handle.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 屏幕共享关键帧通知
 */
public class TsdkOnEvtAsScreenKeyframe extends TsdkNotifyBase {
    public Param param;

    public static class Param {
        public int handle; //会议句柄号
    }
}

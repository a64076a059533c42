/*
 * Event object for the first screen-sharing keyframe; its param carries only the conference
 * handle.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 屏幕共享首个关键帧通知
 */
public class TsdkOnEvtAsScreenFirstKeyframe extends TsdkNotifyBase {
    public Param param;
    public static class Param {
        public int handle;          //会议句柄号
    }
}

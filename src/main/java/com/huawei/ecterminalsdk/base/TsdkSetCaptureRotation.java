/*
 * Builds a request holding a call id, a camera index and a rotation under a fixed command number
 * and name; the constructor copies all three into param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 配置采集旋转角度
 *
 */
public class TsdkSetCaptureRotation implements TsdkCmdBase {
    public int cmd = 67569;
    public String description = "tsdk_set_capture_rotation";
    public Param param = new Param();

    /**
     * 参数
     */
    static class Param {
        /**
         * callId
         */
        public int callId;

        /**
         * 摄像头索引
         */
        public int cameraIndex;

        /**
         * 摄像头旋转角度
         */
        public int captureRotation;

        /**
         * Param
         */
        public Param() {
        }
    }

    /**
     * 构造函数
     *
     * @param callId callId
     * @param cameraIndex 摄像头索引
     * @param captureRotation 摄像头旋转角度
     */
    public TsdkSetCaptureRotation(int callId, int cameraIndex, int captureRotation) {
        this.param.callId = callId;
        this.param.cameraIndex = cameraIndex;
        // Stored as a raw int with no range check or normalising, so a value such as 450 goes
        // through unchanged.
        this.param.captureRotation = captureRotation;
    }
}

package com.huawei.ecterminalsdk.base;

/**
 * API: 设置相机占位图
 *
 */
public class TsdkSetCameraPicture implements TsdkCmdBase {
    public int cmd = 67571;
    public String description = "tsdk_set_camera_picture";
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
         * 占位图文件全路径
         */
        public String fileName;

        /**
         * 参数
         */
        public Param() {
        }
    }

    /**
     * 构造函数
     *
     * @param callId Call Id
     * @param fileName 占位图文件全路径
     */
    public TsdkSetCameraPicture(int callId, String fileName) {
        this.param.callId = callId;
        // The path is stored as given. Nothing here checks that it is non-null, absolute, or
        // points to an existing file.
        this.param.fileName = fileName;
    }
}

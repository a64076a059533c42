/*
 * Builds the request that opens a video preview window. It holds a reserved index and the display
 * window handle in param.
 */
package com.huawei.ecterminalsdk.base;

/**
 *  打开视频预览界面。
 */
public class TsdkOpenVideoPreview implements TsdkCmdBase {
    public int cmd = 67559;
    public String description = "tsdk_open_video_preview";
    public Param param = new Param();

    static class Param {
        /**
         * Documented as reserved; the constructor copies whatever value it is given.
         */
        public int index;
        public int handle;
    }

    /**
     * @param index 预留参数
     * @param handle 显示窗口句柄
     */
    public TsdkOpenVideoPreview(int index, int handle) {
        param.index = index;
        param.handle = handle;
    }
}

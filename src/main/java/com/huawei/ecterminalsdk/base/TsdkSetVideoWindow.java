/*
 * Builds a video-window command for one call. Param holds a window count, the call id and a list
 * of TsdkVideoWndInfo.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkSetVideoWindow implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetVideoWindow(int count, int callId, List<TsdkVideoWndInfo> window) {
        this.cmd = 67541;
        this.description = "tsdk_set_video_window";
        this.param = new Param();
        // count is taken apart from the list, so nothing here checks it against window.size(); the
        // list is kept by reference.
        this.param.count = count;
        this.param.callId = callId;
        this.param.window = window;
    }

    static class Param{
        public int count;
        public int callId;
        public List<TsdkVideoWndInfo> window;

        public Param() {
        }
    }

}

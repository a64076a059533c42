/*
 * Builds a request that turns sharing of one application on or off. It stores a window value, the
 * action enum's index and the conference handle.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 方法说明：关闭/打开共享某个Application
 */
public class TsdkAppShareSetApp implements TsdkCmdBase {

    public int cmd = 68573;

    public String description = "tsdk_app_share_set_app";

    public Param param = new Param();

    static class Param {
        /**
         * java.lang.Void has no instances, so this field and the matching constructor argument can
         * only hold null.
         */
        public Void appWindow;
        public int action;
        public int confHandle;

        public Param() {
        }
    }

    public TsdkAppShareSetApp(Void appWindow, TsdkConfAsActionType action, int confHandle) {
        this.param.appWindow = appWindow;
        // A null action throws NullPointerException here, after appWindow has already been
        // assigned.
        this.param.action = action.getIndex();
        this.param.confHandle = confHandle;
    }
}

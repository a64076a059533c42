/*
 * Builds a begin-annotation request: a fixed cmd number and description, plus a Param carrying
 * only the conference handle.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAppShareBeginAnnotation implements TsdkCmdBase {

    public int cmd = 68570;

    public String description = "tsdk_app_share_begin_annotation";

    public Param param = new Param();

    static class Param {
        public int confHandle;

        public Param() {
        }
    }

    public TsdkAppShareBeginAnnotation(int confHandle) {
        this.param.confHandle = confHandle;
    }
}

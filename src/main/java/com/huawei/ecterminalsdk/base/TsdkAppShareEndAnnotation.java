/*
 * Builds an end-annotation request: a fixed cmd number and description, plus a Param carrying only
 * the conference handle.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAppShareEndAnnotation implements TsdkCmdBase {

    public int cmd = 68571;

    public String description = "tsdk_app_share_end_annotation";

    public Param param = new Param();

    static class Param {
        public int confHandle;

        public Param() {
        }
    }

    public TsdkAppShareEndAnnotation(int confHandle) {
        this.param.confHandle = confHandle;
    }
}

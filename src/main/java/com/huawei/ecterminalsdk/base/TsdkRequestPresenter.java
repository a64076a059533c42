/*
 * Builds the request-presenter command, pairing a fixed code and name with a Param that holds only
 * the conference handle.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkRequestPresenter implements TsdkCmdBase {
    public int cmd = 68562;

    public String description = "tsdk_request_presenter";

    public Param param = new Param();

    static class Param {
        public int confHandle;

        public Param() {
        }
    }

    public TsdkRequestPresenter(int confHandle) {
        this.param.confHandle = confHandle;
    }
}

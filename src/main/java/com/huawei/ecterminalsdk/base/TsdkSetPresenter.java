/*
 * Builds a command naming a presenter for one conference. Param holds the conference handle and
 * the attendee string, both copied unchanged.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetPresenter implements TsdkCmdBase{
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetPresenter(int confHandle, String attendee) {
        this.cmd = 68561;
        this.description = "tsdk_set_presenter";
        this.param = new Param();
        this.param.confHandle = confHandle;
        this.param.attendee = attendee;
    }

    static class Param{
        public int confHandle;
        public String attendee;

        public Param() {
        }
    }


}

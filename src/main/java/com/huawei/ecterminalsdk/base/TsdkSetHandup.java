/*
 * Packages a hand-up request for one conference. The constructor sets a fixed command code and
 * description, then fills Param with the conference handle, an int isHandup flag and the attendee
 * string.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetHandup implements TsdkCmdBase {
    public String description;
    public Param param;
    public int cmd;

    public TsdkSetHandup(int confHandle, int isHandup, String attendee) {
        this.cmd = 68553;
        this.description = "tsdk_set_handup";
        this.param = new Param();
        this.param.confHandle = confHandle;
        // isHandup is an int copied as given, and nothing here limits it to 0 or 1.
        this.param.isHandup = isHandup;
        this.param.attendee = attendee;
    }

    static class Param {
        public int confHandle;
        public int isHandup;
        public String attendee;

        public Param() {
        }
    }
}

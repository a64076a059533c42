/*
 * Builds the handup command for one attendee string in a conference, with to_handup as an int flag
 * copied unchanged. The constructor takes the attendee, then the handle, then the flag.
 */
package com.huawei.tup.confctrl;

public class ConfctrlHandup implements ConfctrlCmdBase {
    public int cmd = 458769;
    public String description = "tup_confctrl_handup";
    public Param param;

    public ConfctrlHandup(String attendee,
                           int conf_handle,
                           int to_handup) {
        this.param = new Param();

        this.param.attendee = attendee;
        this.param.conf_handle = conf_handle;
        this.param.to_handup = to_handup;

    }

    static class Param {
        public String attendee;
        public int conf_handle;
        public int to_handup;
    }

}

/*
 * Builds the release-chairman command from a conference handle and a number string. Both are
 * stored unchanged in Param alongside a fixed command id and description.
 */
package com.huawei.tup.confctrl;

public class ConfctrlReleaseChairman implements ConfctrlCmdBase {
    public int cmd = 458767;
    public String description = "tup_confctrl_release_chairman";
    public Param param;

    public ConfctrlReleaseChairman(int conf_handle,
                                   String number) {
        this.param = new Param();

        this.param.conf_handle = conf_handle;
        this.param.number = number;

    }

    static class Param {
        public int conf_handle;
        public String number;
    }

}

/*
 * Builds the lock-conference command. The constructor takes to_lock before conf_handle, while
 * Param declares the two fields in the reverse order.
 */
package com.huawei.tup.confctrl;

public class ConfctrlLockConf implements ConfctrlCmdBase {
    public int cmd = 458768;
    public String description = "tup_confctrl_lockconf";
    public Param param;

    public ConfctrlLockConf(int to_lock,
                              int conf_handle) {
        this.param = new Param();

        this.param.to_lock = to_lock;
        this.param.conf_handle = conf_handle;

    }

    static class Param {
        public int conf_handle;
        public int to_lock;

    }

}

/*
 * Builds the end-conference command from a conference handle and the int flag is_destory_handle.
 * Both values are copied into Param unchanged.
 */
package com.huawei.tup.confctrl;

public class ConfctrlEndConf implements ConfctrlCmdBase {
    public int cmd = 458760;
    public String description = "tup_confctrl_end_conf";
    public Param param;

    public ConfctrlEndConf(int conf_handle,
                            int is_destory_handle) {
        this.param = new Param();

        this.param.conf_handle = conf_handle;
        this.param.is_destory_handle = is_destory_handle;

    }

    static class Param {
        public int conf_handle;
        public int is_destory_handle;

    }

}

/*
 * Builds a command that switches one service type on or off. Param gets the type's integer index,
 * an int isEnable flag and a number string.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetIptService implements TsdkCmdBase {
    public String description;
    public Param param;
    public int cmd;

    public TsdkSetIptService(TsdkIptServiceType type, int isEnable, String number) {
        this.cmd = 67567;
        this.description = "tsdk_set_ipt_service";
        this.param = new Param();
        // Only the enum's getIndex() value is kept; a null type throws NullPointerException before
        // isEnable and number are set.
        this.param.type = type.getIndex();
        this.param.isEnable = isEnable;
        this.param.number = number;
    }

    static class Param {
        public int type;
        public int isEnable;
        public String number;

        public Param() {
        }
    }


}

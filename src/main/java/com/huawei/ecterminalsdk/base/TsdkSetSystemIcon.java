/*
 * Holds a command that picks a built-in icon by id: a fixed command code and description, with the
 * int iconId copied into Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetSystemIcon implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetSystemIcon(int iconId) {
        this.cmd = 70537;
        this.description = "tsdk_set_system_icon";
        this.param = new Param();
        this.param.iconId = iconId;
    }

    static class Param{
        public int iconId;

        public Param() {
        }
    }


}

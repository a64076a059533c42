package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK command TsdkUninit (the SDK's jars and native libraries are
 * not available): the JSON command "tsdk_uninit" with the parameters the SDK copies in the tree give it.
 */
public class TsdkUninit implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkUninit() {
        this.description = "tsdk_uninit";
        this.param = new Param();
    }

    public static class Param {
    }
}

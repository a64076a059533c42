/*
 * Builds the tsdk_get_user_icon command, wrapping a TsdkGetIconParam in Param. This class declares
 * no Response class.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetUserIcon implements TsdkCmdBase{

    public int cmd;
    public String description;
    public Param param;

    public TsdkGetUserIcon(TsdkGetIconParam iconParam){
        cmd = 0x1138B;
        description = "tsdk_get_user_icon";
        param = new Param();
        param.iconParam = iconParam;
    }

    static class Param {
        public TsdkGetIconParam iconParam;
    }
}

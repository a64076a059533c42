/*
 * The group id goes into Param as given.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK command TsdkDelContactGroup (the SDK's jars and native libraries are
 * not available): the JSON command "tsdk_del_contact_group" with the parameters the SDK copies in the tree give it.
 */
public class TsdkDelContactGroup implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkDelContactGroup(long groupId) {
        this.description = "tsdk_del_contact_group";
        this.param = new Param();
        this.param.groupId = groupId;
    }

    public static class Param {
        public long groupId;
    }
}

/*
 * Both ids go into Param as given.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK command TsdkDelContact (the SDK's jars and native libraries are
 * not available): the JSON command "tsdk_del_contact" with the parameters the SDK copies in the tree give it.
 */
public class TsdkDelContact implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkDelContact(long contactId, long groupId) {
        this.description = "tsdk_del_contact";
        this.param = new Param();
        this.param.contactId = contactId;
        this.param.groupId = groupId;
    }

    public static class Param {
        public long contactId;
        public long groupId;
    }
}

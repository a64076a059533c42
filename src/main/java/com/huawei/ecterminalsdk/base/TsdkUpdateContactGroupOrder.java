/*
 * Wraps a TsdkContactGroupOrder object in a command with a fixed command code and description; the
 * object is kept by reference in Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkUpdateContactGroupOrder implements TsdkCmdBase{
    public int cmd;
    public String description;
    public Param param;

    public TsdkUpdateContactGroupOrder(TsdkContactGroupOrder groupOrder) {
        this.cmd = 71550;
        this.description = "tsdk_update_contact_group_order";
        this.param = new Param();
        this.param.groupOrder = groupOrder;
    }

    static class Param{
        public TsdkContactGroupOrder groupOrder;

        public Param() {
        }
    }

}

/*
 * Builds a request that sets the sharing owner. It stores the action enum's index, the conference
 * handle and the attendee string in Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 方法说明：设置应用共享主讲人
 */
public class TsdkAppShareSetOwner implements TsdkCmdBase {

    public int cmd = 68563;

    public String description = "tsdk_app_share_set_owner";

    public Param param = new Param();

    static class Param {

        // the action
        public int action;

        // the conference handle
        public int confHandle;

        // the attendee unique number
        public String attendee;

        public Param() {
        }
    }

    /**
     * The action is reduced to its int index, so a null action throws NullPointerException. A null
     * attendee is stored as given.
     */
    public TsdkAppShareSetOwner(TsdkConfAsActionType action, int confHandle, String attendee) {
        this.param.action = action.getIndex();
        this.param.confHandle = confHandle;
        this.param.attendee = attendee;
    }
}

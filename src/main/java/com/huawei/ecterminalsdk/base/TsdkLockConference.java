/*
 * Builds a lock command that holds a conference handle and an isLock int, both stored as given.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkLockConference implements TsdkCmdBase {
    public int cmd = 0x10BC3;

    public String description = "tsdk_lock_conference";

    public Param param = new Param();

    public TsdkLockConference(int confHandle, int isLock) {
        this.param.confHandle = confHandle;
        // Any int is kept, and nothing limits isLock to particular values.
        this.param.isLock = isLock;
    }

    static class Param {
        public int confHandle;

        public int isLock;

        public Param() {
        }
    }
}

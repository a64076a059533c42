/*
 * Builds a conference-upgrade command. Param holds the conference handle and a
 * TsdkConfUpgradeParam object, which is stored by reference, not copied.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkUpgradeConference implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkUpgradeConference(int confHandle, TsdkConfUpgradeParam upgradeParam) {
        this.cmd = 68545;
        this.description = "tsdk_upgrade_conference";
        this.param = new Param();
        this.param.confHandle = confHandle;
        this.param.upgradeParam = upgradeParam;
    }

    static class Param{
        public int confHandle;
        public TsdkConfUpgradeParam upgradeParam;

        public Param() {
        }
    }

}

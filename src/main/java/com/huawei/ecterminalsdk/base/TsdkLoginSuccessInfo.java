/*
 * Carries the conference environment type reported for a successful login, stored as
 * TsdkConfEnvType.getIndex(). The no-arg constructor leaves it 0.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkLoginSuccessInfo {
    public int confEnvType;

    public TsdkLoginSuccessInfo() {
    }

    /**
     * A null argument throws NullPointerException from getIndex().
     */
    public TsdkLoginSuccessInfo(TsdkConfEnvType confEnvType) {
        this.confEnvType = confEnvType.getIndex();
    }

    public int getConfEnvType() {
        return confEnvType;
    }

    public void setConfEnvType(TsdkConfEnvType confEnvType) {
        this.confEnvType = confEnvType.getIndex();
    }
}

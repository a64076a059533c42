/*
 * Gathers push-registration settings: two activation strings, a voip token, a device token, an app
 * id, and three values that the constructor and setters take as enums. Those three enums are
 * stored only as their int indexes, and the getters return the ints. Nothing here validates the
 * tokens, the strings or the id.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkIosPushParam {
    public String pushVoipActive;

    public String pushImActive;

    public int language;

    public int apnsCretType;

    public String voipToken;

    public int apnsEnvType;

    public int appId;

    public String deviceToken;

    public TsdkIosPushParam() {
    }

    /**
     * Each of the three enum arguments is reduced with getIndex. If any of them is null, a
     * NullPointerException is thrown and no object is returned.
     */
    public TsdkIosPushParam(String pushVoipActive, String pushImActive, TsdkLanguageType languageType,
                            TsdkApnsCretType apnsCretType, String voipToken,
                            TsdkApnsEnvType apnsEnvType, int appId, String deviceToken) {
        this.pushVoipActive = pushVoipActive;
        this.pushImActive = pushImActive;
        this.language = languageType.getIndex();
        this.apnsCretType = apnsCretType.getIndex();
        this.voipToken = voipToken;
        this.apnsEnvType = apnsEnvType.getIndex();
        this.appId = appId;
        this.deviceToken = deviceToken;
    }

    public String getPushVoipActive() {
        return pushVoipActive;
    }

    public void setPushVoipActive(String pushVoipActive) {
        this.pushVoipActive = pushVoipActive;
    }

    public String getPushImActive() {
        return pushImActive;
    }

    public void setPushImActive(String pushImActive) {
        this.pushImActive = pushImActive;
    }

    public int getLanguage() {
        return language;
    }

    /**
     * Stores only the index. A null languageType throws NullPointerException and leaves the
     * previous value unchanged.
     */
    public void setLanguage(TsdkLanguageType languageType) {
        this.language = languageType.getIndex();
    }

    public int getApnsCretType() {
        return apnsCretType;
    }

    public void setApnsCretType(TsdkApnsCretType apnsCretType) {
        this.apnsCretType = apnsCretType.getIndex();
    }

    public String getVoipToken() {
        return voipToken;
    }

    public void setVoipToken(String voipToken) {
        this.voipToken = voipToken;
    }

    public int getApnsEnvType() {
        return apnsEnvType;
    }

    /**
     * Behaves like the other enum setters: only the index is kept, and passing null throws.
     */
    public void setApnsEnvType(TsdkApnsEnvType apnsEnvType) {
        this.apnsEnvType = apnsEnvType.getIndex();
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}

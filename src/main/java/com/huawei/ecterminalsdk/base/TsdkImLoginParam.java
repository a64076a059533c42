/*
 * Holds the account, three server URIs, a token and a password as one mutable bundle. The fields
 * are public, so the getters and setters are one of two equal ways in. Nothing here checks, trims
 * or fills in any value.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkImLoginParam {
    public String account;

    public String pushServerUri;

    public String maaServerUri;

    public String eServerUri;

    public String token;

    public String password;

    /**
     * Leaves every field null, so the caller sets each one afterwards.
     */
    public TsdkImLoginParam() {
    }

    /**
     * Stores the six strings in the order given, with no copying or null checks, so a null
     * argument simply leaves that field null.
     */
    public TsdkImLoginParam(String account, String pushServerUri, String maaServerUri, String eServerUri,
                            String token, String password) {
        this.account = account;
        this.pushServerUri = pushServerUri;
        this.maaServerUri = maaServerUri;
        this.eServerUri = eServerUri;
        this.token = token;
        this.password = password;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPushServerUri() {
        return pushServerUri;
    }

    public void setPushServerUri(String pushServerUri) {
        this.pushServerUri = pushServerUri;
    }

    public String getMaaServerUri() {
        return maaServerUri;
    }

    public void setMaaServerUri(String maaServerUri) {
        this.maaServerUri = maaServerUri;
    }

    public String getEServerUri() {
        return eServerUri;
    }

    public void setEServerUri(String eServerUri) {
        this.eServerUri = eServerUri;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

/*
 * Extends BaseVO with one accessToken string that starts empty, so getAccessToken returns null
 * only if null is stored.
 */
package com.torvatix.m.login;

import com.torvatix.m.BaseVO;

public final class RespRegisterVO extends BaseVO {
    public String accessToken="";

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}

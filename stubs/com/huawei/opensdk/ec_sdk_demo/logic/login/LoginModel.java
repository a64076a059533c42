/*
 * Unset keys read as 0, except the UDP and TLS ports, which default to 5060 and 5061.
 */
package com.huawei.opensdk.ec_sdk_demo.logic.login;

import android.content.SharedPreferences;

/*
 * Stand-in for the Huawei SDK demo's login settings: the meeting account last signed in with and
 * the SIP/security settings, kept in the preferences the app gives it ("TupLoginParams").
 */
public class LoginModel {
    private final SharedPreferences prefs;

    public LoginModel(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void saveLoginParams(String account, String password) {
        prefs.edit().putString("account", account).putString("password", password).apply();
    }

    public int getSrtpMode() {
        return prefs.getInt("srtpMode", 0);
    }

    public int getSipTransport() {
        return prefs.getInt("sipTransport", 0);
    }

    public int getAppConfig() {
        return prefs.getInt("appConfig", 0);
    }

    public int getTunnelMode() {
        return prefs.getInt("tunnelMode", 0);
    }

    public int getUdpPort() {
        return prefs.getInt("udpPort", 5060);
    }

    public int getTlsPort() {
        return prefs.getInt("tlsPort", 5061);
    }

    public int getPriority() {
        return prefs.getInt("priority", 0);
    }
}

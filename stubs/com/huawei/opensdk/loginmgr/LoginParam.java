/*
 * A plain holder that checks nothing; LoginMgr.login reads only userName, password and serverUrl.
 */
package com.huawei.opensdk.loginmgr;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) login parameters: the meeting server
 * and the meeting account to sign in with.
 */
public class LoginParam {
    private String serverUrl;
    private int serverPort;
    private String userName;
    private String password;
    private boolean vpn;

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public int getServerPort() {
        return serverPort;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isVPN() {
        return vpn;
    }

    public void setVPN(boolean vpn) {
        this.vpn = vpn;
    }
}

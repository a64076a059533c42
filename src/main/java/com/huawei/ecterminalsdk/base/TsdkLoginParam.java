/*
 * Holds the settings for one login: account name, password or ticket, server address, port,
 * version and type, and user ID. The auth mode and server type arrive as TsdkAuthType and
 * TsdkServerType values but are stored as the int from getIndex(). Their getters therefore return
 * ints while their setters take enums. All fields are public, so a caller can also write raw ints
 * directly.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkLoginParam {
    /**
     * Holds TsdkAuthType.getIndex() of the chosen mode, or 0 when the no-arg constructor was used
     * and setAuthType was never called.
     */
    public int authType;                    //归属TSDK_E_AUTH_MODE
    public String userName;
    public String password;
    public String userTicket;               //令牌认证时使用
    public int serverPort;                  //服务器端口号
    public String serverAddr;               //服务器域名或IP地址
    public String serverVersion;
    public int serverType;                  //归属TSDK_E_SERVER_TYPE
    public int userId;

    /**
     * Leaves every String null and every int 0, including authType and serverType, until the
     * setters fill them.
     */
    public TsdkLoginParam() {
    }

    /**
     * @param userName      账号
     * @param authType      登录认证方式
     * @param serverPort    服务器端口号
     * @param serverVersion serverVersion
     * @param serverType    归属TsdkServerType
     * @param userId        账号ID
     * @param userTicket    令牌认证时使用
     * @param serverAddr    服务器域名或IP地址
     * @param password      密码
     */
    public TsdkLoginParam(String userName, TsdkAuthType authType, int serverPort, String
            serverVersion, TsdkServerType serverType, int userId, String userTicket, String
                                  serverAddr, String password) {
        this.userName = userName;
        // A null authType throws NullPointerException here, before the remaining fields are
        // assigned. A null serverType two lines below fails the same way.
        this.authType = authType.getIndex();
        this.serverPort = serverPort;
        this.serverVersion = serverVersion;
        this.serverType = serverType.getIndex();
        this.userId = userId;
        this.userTicket = userTicket;
        this.serverAddr = serverAddr;
        this.password = password;
    }

    public int getAuthType() {
        return authType;
    }

    public String getPassword() {
        return password;
    }

    public String getServerAddr() {
        return serverAddr;
    }

    public int getServerPort() {
        return serverPort;
    }

    public int getServerType() {
        return serverType;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTicket() {
        return userTicket;
    }

    /**
     * Stores only the enum's index; a null argument throws NullPointerException and leaves the old
     * value in place.
     */
    public void setAuthType(TsdkAuthType authType) {
        this.authType = authType.getIndex();
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    /**
     * Like setAuthType, this converts the enum to its index, so getServerType returns an int
     * rather than the TsdkServerType.
     */
    public void setServerType(TsdkServerType serverType) {
        this.serverType = serverType.getIndex();
    }

    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTicket(String userTicket) {
        this.userTicket = userTicket;
    }
}

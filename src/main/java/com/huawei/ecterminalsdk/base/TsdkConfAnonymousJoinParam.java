package com.huawei.ecterminalsdk.base;

/**
 * Parameters for an anonymous conference join. Every value is a public field, stored exactly as
 * given.
 */
public class TsdkConfAnonymousJoinParam {
    public String displayName;
    public String confPassword;
    /**
     * The no-arg constructor leaves userId and serverPort at 0 and every String null.
     */
    public int userId;
    /**
     * Kept as a plain int; the value is passed on as given.
     */
    public int serverPort;
    public String serverAddr;
    public String confId;
    
    
    public TsdkConfAnonymousJoinParam() {
	super();
    }
    
    /**
     * @param displayName
     * @param confPassword
     * @param userId
     * @param serverPort
     * @param serverAddr
     * @param confId
     */
    public TsdkConfAnonymousJoinParam(String displayName, String confPassword, int userId,
	    int serverPort, String serverAddr, String confId) {
	super();
	// Assigned in the same order as the parameters, which match the field order.
	this.displayName = displayName;
	this.confPassword = confPassword;
	this.userId = userId;
	this.serverPort = serverPort;
	this.serverAddr = serverAddr;
	this.confId = confId;
    }

    /**
     * @return the displayName
     */
    public String getDisplayName() {
        return displayName;
    }
    /**
     * @param displayName the displayName to set
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    /**
     * @return the confPassword
     */
    public String getConfPassword() {
        return confPassword;
    }
    /**
     * @param confPassword the confPassword to set
     */
    public void setConfPassword(String confPassword) {
        this.confPassword = confPassword;
    }
    /**
     * @return the userId
     */
    public int getUserId() {
        return userId;
    }
    /**
     * @param userId the userId to set
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }
    /**
     * @return the serverPort
     */
    public int getServerPort() {
        return serverPort;
    }
    /**
     * @param serverPort the serverPort to set
     */
    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }
    /**
     * @return the serverAddr
     */
    public String getServerAddr() {
        return serverAddr;
    }
    /**
     * @param serverAddr the serverAddr to set
     */
    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }
    /**
     * @return the confId
     */
    public String getConfId() {
        return confId;
    }
    /**
     * @param confId the confId to set
     */
    public void setConfId(String confId) {
        this.confId = confId;
    }
    
    
}

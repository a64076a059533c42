/*
 * Proxy server settings (address, port, user name and password), held in TupEaddrUportalConfig as
 * stPorxy.
 */
package com.huawei.tup.eaddr;

public class TupEaddrProxy {
	public String acIpAddr; //代理服务器IP
    public int uiPort; //代理服务器端口
    public String acUserName; //用户名
    public String acPassword; //密码
    public TupEaddrProxy() {      
     }
    
    /**
     * Values are stored as given: the port is not range-checked and the password is kept as a
     * plain String.
     */
    public TupEaddrProxy(String acIpAddr, int uiPort, String acUserName,
			String acPassword) {
		super();
		this.acIpAddr = acIpAddr;
		this.uiPort = uiPort;
		this.acUserName = acUserName;
		this.acPassword = acPassword;
	}

	public String getIpAddr() {
		return acIpAddr;
	}
	public String getPassword() {
		return acPassword;
	}
	public int getPort() {
		return uiPort;
	}
	public String getUserName() {
		return acUserName;
	}
	public void setIpAddr(String ipAddr) {
		acIpAddr = ipAddr;
	}
	public void setPassword(String password) {
		acPassword = password;
	}
	public void setPort(int port) {
		uiPort = port;
	}
	public void setUserName(String userName) {
		acUserName = userName;
	}
	

}

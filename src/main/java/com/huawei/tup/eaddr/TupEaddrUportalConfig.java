/*
 * Portal settings passed to TupEaddrManager.config: server addresses and token, certificate check
 * mode and path, page size, transfer type, local paths for department and icon files, and a proxy.
 */
package com.huawei.tup.eaddr;

public class TupEaddrUportalConfig {
    /**
     * String fields start as empty strings and ints start at 0 rather than null. A partly filled
     * config therefore has no null Strings unless a setter stores one.
     */
    public String acServerAddr  = "";  //服务器地址
    public String acToken  = "";  //登录返回的token
    public int ulVerifyMode  = 0;  //证书校验方式
    public String acCertFilePath  = "";  //证书目录 
    public String acHttpServerAddr  = "";  //HTTP服务器地址
    public String acAvatarServerAddr = ""; //上传服务器地址
    /**
     * Stored as given, with no check against 0 or negative values.
     */
    public int ulPageItemMax = 0;   //请求界面显示个数
    public int enType = 0;  //文件传输类型
    public String acDeptFilePath  = "";  //部门存放路径
    public String acIconFilePath  = ""; //头像图标存放路径 
    /**
     * The only field without an initialiser; it stays null until setPorxy is called or it is
     * assigned directly.
     */
    public TupEaddrProxy stPorxy; //代理服务器的配置
    
    
	public String getAvatarServerAddr() {
		return acAvatarServerAddr;
	}
	public String getCertFilePath() {
		return acCertFilePath;
	}
	public String getDeptFilePath() {
		return acDeptFilePath;
	}
	public String getHttpServerAddr() {
		return acHttpServerAddr;
	}
	public String getIconFilePath() {
		return acIconFilePath;
	}
	public int getPageItemMax() {
		return ulPageItemMax;
	}
	/**
	 * The accessor pair keeps the field's spelling, getPorxy and setPorxy.
	 */
	public TupEaddrProxy getPorxy() {
		return stPorxy;
	}
	public String getServerAddr() {
		return acServerAddr;
	}
	public String getToken() {
		return acToken;
	}
	public int getType() {
		return enType;
	}
	public int getVerifyMode() {
		return ulVerifyMode;
	}
	public void setAvatarServerAddr(String avatarServerAddr) {
		acAvatarServerAddr = avatarServerAddr;
	}
	public void setCertFilePath(String certFilePath) {
		acCertFilePath = certFilePath;
	}
	public void setDeptFilePath(String deptFilePath) {
		acDeptFilePath = deptFilePath;
	}
	public void setHttpServerAddr(String httpServerAddr) {
		acHttpServerAddr = httpServerAddr;
	}
	public void setIconFilePath(String iconFilePath) {
		acIconFilePath = iconFilePath;
	}
	public void setPageItemMax(int pageItemMax) {
		ulPageItemMax = pageItemMax;
	}
	public void setPorxy(TupEaddrProxy porxy) {
		stPorxy = porxy;
	}
	public void setServerAddr(String serverAddr) {
		acServerAddr = serverAddr;
	}
	public void setToken(String token) {
		acToken = token;
	}
	public void setType(int type) {
		enType = type;
	}
	public void setVerifyMode(int verifyMode) {
		ulVerifyMode = verifyMode;
	}

}

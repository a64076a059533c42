/*
 * Log settings passed to TupEaddrManager.setLog: path, maximum file size and level.
 */
package com.huawei.tup.eaddr;

public class TupEaddrLogPara {
	 /**
	  * Level values for enLevel, from DEBUG 1 to ERROR 4. setLogLevel stores any int without
	  * checking this range.
	  */
	 public final static int  TUP_EADDR_DEBUG = 1; // 调试日志
	 public final static int  TUP_EADDR_INFO = 2; // 信息日志
	 public final static int  TUP_EADDR_WARN = 3; // 警告日志
	 public final static int  TUP_EADDR_ERROR = 4; // 错误日志
	
    public String  acLogPath; //日志路径
    public int ulMaxFileSize; //最大文件长度
    public int  enLevel; //日志级别 
    
    public TupEaddrLogPara() {
    }
    
	/**
	 * Accessor names differ from the fields: getLogLevel reads enLevel, getLogPath reads acLogPath
	 * and getMaxFileSize reads ulMaxFileSize.
	 */
	public int getLogLevel() {
		return enLevel;
	}
	public String getLogPath() {
		return acLogPath;
	}
	public int getMaxFileSize() {
		return ulMaxFileSize;
	}
	public void setLogLevel(int logLevel) {
		enLevel = logLevel;
	}
	public void setLogPath(String logPath) {
		acLogPath = logPath;
	}
	public void setMaxFileSize(int maxFileSize) {
		ulMaxFileSize = maxFileSize;
	}

}

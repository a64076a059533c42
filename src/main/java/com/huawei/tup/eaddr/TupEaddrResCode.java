/*
 * Result codes for address-book operations, each carrying a fixed int from 0 (search succeeded) to
 * 8 (unknown error).
 */
package com.huawei.tup.eaddr;

public enum TupEaddrResCode {
	/** 搜索成功 */
	TUP_EADDR_SUCCESS_SEARCH(0),
	
	/** 连接服务器失败 */
	TUP_EADDR_FAIL_CONNECT(1),

	/** 认证失败*/
	TUP_EADDR_FAIL_AUTH(2),

	/** 搜索失败*/
	TUP_EADDR_FAIL_SEARCH(3),

	/** 超时 */
	TUP_EADDR_FAIL_TIMEOUT(4),
	
	/** 未配置 */
	TUP_EADDR_FAIL_NOCONFIG(5),

	/** 未搜索到相关结果*/
	TUP_EADDR_FAIL_NORESULT(6),

	/** token非法 */
	TUP_EADDR_FAIL_TOKEN(7),

	/** 未知错误 */
	TUP_EADDR_FAIL_UNKNOWN(8);

	/**
	 * Values run 0 to 8 in declaration order, so value equals ordinal(); e.g. values()[4] is
	 * TUP_EADDR_FAIL_TIMEOUT, whose value is 4.
	 */
	public final int value;
	TupEaddrResCode(int value){
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
}

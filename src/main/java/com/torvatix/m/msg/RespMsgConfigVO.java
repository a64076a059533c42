/*
 * Carries an int onOff and a String type; type starts as an empty string and its setter rejects
 * null, while onOff defaults to 0.
 */
package com.torvatix.m.msg;

import com.torvatix.m.BaseVO;

import kotlin.jvm.internal.Intrinsics;

public final class RespMsgConfigVO extends BaseVO {
	public int onOff;
	public String type = "";

	public final int getOnOff() {
		return this.onOff;
	}

	public final String getType() {
		return this.type;
	}

	public final void setOnOff(int onOff) {
		this.onOff = onOff;
	}

	public final void setType(String type) {
		Intrinsics.checkParameterIsNotNull(type, "<set-?>");
		this.type = type;
	}
}

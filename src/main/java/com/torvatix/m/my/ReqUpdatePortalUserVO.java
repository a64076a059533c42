/*
 * Carries an icon and a user name for a profile update; both may be null, and no constructor or
 * setter checks them.
 */
package com.torvatix.m.my;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReqUpdatePortalUserVO {
	public String icon;
	public String userName;

	public ReqUpdatePortalUserVO() {
		// Mask 3 sets both bits, so the delegating constructor discards the two arguments and
		// stores null for icon and userName.
		this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
	}

	public ReqUpdatePortalUserVO(String icon, String userName) {
		this.icon = icon;
		this.userName = userName;
	}

	// Default-argument constructor: each mask bit replaces the matching argument with null
	public ReqUpdatePortalUserVO(String icon, String userName, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : icon, (mask & 2) != 0 ? null : userName);
	}

	public final String getIcon() {
		return this.icon;
	}

	public final String getUserName() {
		return this.userName;
	}

	public final void setIcon(String icon) {
		this.icon = icon;
	}

	public final void setUserName(String userName) {
		this.userName = userName;
	}
}

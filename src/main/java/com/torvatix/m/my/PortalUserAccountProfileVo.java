/*
 * Holds a user's profile values (logo, profile text, city, county); city and county start as empty
 * strings and their setters reject null, while logo and profile start null and accept null.
 */
package com.torvatix.m.my;

import kotlin.jvm.internal.Intrinsics;

public final class PortalUserAccountProfileVo {
	public String logo;
	public String profile;
	public String city;
	public String county;

	public PortalUserAccountProfileVo() {
		this.city = "";
		this.county = "";
	}

	public final String getCity() {
		return this.city;
	}

	public final String getCounty() {
		return this.county;
	}

	public final String getLogo() {
		return this.logo;
	}

	public final String getProfile() {
		return this.profile;
	}

	public final void setCity(String city) {
		Intrinsics.checkParameterIsNotNull(city, "<set-?>");
		this.city = city;
	}

	public final void setCounty(String county) {
		Intrinsics.checkParameterIsNotNull(county, "<set-?>");
		this.county = county;
	}

	/**
	 * Unlike setCity and setCounty, there is no null check here, so logo may be null.
	 */
	public final void setLogo(String logo) {
		this.logo = logo;
	}

	public final void setProfile(String profile) {
		this.profile = profile;
	}
}

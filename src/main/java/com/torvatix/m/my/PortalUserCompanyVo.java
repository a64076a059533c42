/*
 * Holds company display values: profile text, logo, and office province and city. The constructor
 * sets both office fields to empty strings and their setters reject null, so those two stay
 * non-null unless the public fields are assigned directly; companyProfile and logo start null and
 * accept null.
 */
package com.torvatix.m.my;

import kotlin.jvm.internal.Intrinsics;

public final class PortalUserCompanyVo {
	public String companyProfile;
	public String logo;
	public String officeCity;
	public String officeProvince;

	public PortalUserCompanyVo() {
		this.officeProvince = "";
		this.officeCity = "";
	}

	public final String getCompanyProfile() {
		return this.companyProfile;
	}

	public final String getLogo() {
		return this.logo;
	}

	public final String getOfficeCity() {
		return this.officeCity;
	}

	public final String getOfficeProvince() {
		return this.officeProvince;
	}

	public final void setCompanyProfile(String companyProfile) {
		this.companyProfile = companyProfile;
	}

	public final void setLogo(String logo) {
		this.logo = logo;
	}

	public final void setOfficeCity(String officeCity) {
		Intrinsics.checkParameterIsNotNull(officeCity, "<set-?>");
		this.officeCity = officeCity;
	}

	public final void setOfficeProvince(String officeProvince) {
		Intrinsics.checkParameterIsNotNull(officeProvince, "<set-?>");
		this.officeProvince = officeProvince;
	}
}

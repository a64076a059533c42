/*
 * Groups account-level strings (certification, company name, vip) with a nested
 * PortalUserAccountProfileVo and PortalUserCompanyVo. Every field starts null and no setter checks
 * for null, so callers must null-check the nested objects before reading their city, logo or other
 * values.
 */
package com.torvatix.m.my;

import com.torvatix.m.BaseVO;

public final class PortalUserAccountVO extends BaseVO {
	public String certification;
	public String companyName;
	public PortalUserAccountProfileVo portalUserAccountProfileVo;
	public PortalUserCompanyVo portalUserCompanyVo;
	public String vip;

	public final String getCertification() {
		return this.certification;
	}

	public final String getCompanyName() {
		return this.companyName;
	}

	/**
	 * Returns the held instance itself, so changes made through it show up in this account object.
	 */
	public final PortalUserAccountProfileVo getPortalUserAccountProfileVo() {
		return this.portalUserAccountProfileVo;
	}

	public final PortalUserCompanyVo getPortalUserCompanyVo() {
		return this.portalUserCompanyVo;
	}

	public final String getVip() {
		return this.vip;
	}

	public final void setCertification(String certification) {
		this.certification = certification;
	}

	public final void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public final void setPortalUserAccountProfileVo(PortalUserAccountProfileVo portalUserAccountProfileVo) {
		this.portalUserAccountProfileVo = portalUserAccountProfileVo;
	}

	public final void setPortalUserCompanyVo(PortalUserCompanyVo portalUserCompanyVo) {
		this.portalUserCompanyVo = portalUserCompanyVo;
	}

	public final void setVip(String vip) {
		this.vip = vip;
	}
}

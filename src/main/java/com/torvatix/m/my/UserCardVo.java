/*
 * Holds a user card: sixteen String fields, each with a plain getter and setter. Every field
 * starts null and no setter checks its argument, so any of them may be null when read.
 */
package com.torvatix.m.my;

import com.torvatix.m.BaseVO;

public final class UserCardVo  extends BaseVO{

    /**
     * Unlike the profile and company types in this package, no field here gets an empty-string
     * default, so display code must supply its own fallback for null.
     */
    public String account;
    public String certification;
    public String companyName;
    public String description;
    public String icon;
    public String id;
    /**
     * imAccount, openIm and sip are independent strings; nothing here ties one to another or
     * checks their format.
     */
    public String imAccount;
    public String officeAddress;
    public String openIm;
    /**
     * parentId is a plain string; the class holds no reference to any parent object.
     */
    public String parentId;
    public String roleName;
    public String sip;
    public String source;
    public String userCode;
    public String userName;
    public String vip;

    /**
     * Getters return fields directly, so reading before a setter has filled a field gives null.
     */
    public final String getAccount() {
        return this.account;
    }

    public final String getCertification() {
        return this.certification;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImAccount() {
        return this.imAccount;
    }

    public final String getOfficeAddress() {
        return this.officeAddress;
    }

    public final String getOpenIm() {
        return this.openIm;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getRoleName() {
        return this.roleName;
    }

    public final String getSip() {
        return this.sip;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getUserCode() {
        return this.userCode;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getVip() {
        return this.vip;
    }

    /**
     * Setters store the argument as given, including null or an empty string, with no trimming.
     */
    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setCertification(String certification) {
        this.certification = certification;
    }

    public final void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public final void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public final void setOpenIm(String openIm) {
        this.openIm = openIm;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public final void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public final void setSip(String sip) {
        this.sip = sip;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setVip(String vip) {
        this.vip = vip;
    }
}

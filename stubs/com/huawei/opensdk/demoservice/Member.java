package com.huawei.opensdk.demoservice;

import com.huawei.ecterminalsdk.base.TsdkConfRole;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) conference attendee. Besides what the
 * conference knows of an attendee (number, name, account, role, status, mute, raised hand), it carries the
 * fields the app fills in from its own server for the member list (company, icon, role name,
 * account shown).
 */
public class Member {
    private String number;
    private String displayName;
    private String accountId;
    private TsdkConfRole role = TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE;
    private ConfConstant.ParticipantStatus status = ConfConstant.ParticipantStatus.LEAVED;
    private boolean mute;
    private boolean self;
    private boolean handUp;

    private String companyName;
    private String icon;
    private String roleName;
    private String torvatixAccount;

    public Member() {
    }

    public Member(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public TsdkConfRole getRole() {
        return role;
    }

    public void setRole(TsdkConfRole role) {
        this.role = role;
    }

    public ConfConstant.ParticipantStatus getStatus() {
        return status;
    }

    public void setStatus(ConfConstant.ParticipantStatus status) {
        this.status = status;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isHandUp() {
        return handUp;
    }

    public void setHandUp(boolean handUp) {
        this.handUp = handUp;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getTorvatixAccount() {
        return torvatixAccount;
    }

    public void setTorvatixAccount(String torvatixAccount) {
        this.torvatixAccount = torvatixAccount;
    }
}

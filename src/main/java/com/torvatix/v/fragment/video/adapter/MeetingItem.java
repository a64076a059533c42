/*
 * Mutable bean for one meeting member. Every text field starts as an empty string rather than
 * null, so a new instance can be read without null checks. Being Serializable, it can be put into
 * intents and bundles. getItemType always returns 2, the member row type, whatever its oprType is.
 */
package com.torvatix.v.fragment.video.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A meeting member: an account with its SIP number (UserAccountVO.list, the invite and member
 * lists, RxCreateVideoConfItem.sipList). oprType 1 and 2 are the add and remove cells of a member
 * grid; role 1 is the chairman.
 */
public class MeetingItem implements MultiItemEntity, Serializable {
    /**
     * These empty defaults hold only until a setter runs; a setter given null stores null.
     */
    private String id = "";
    private String sip = "";
    private String name = "";
    private String userName = "";
    private String icon = "";
    private String account = "";
    private String accountId = "";
    private String imAccount = "";
    private String companyName = "";
    private String email = "";
    private String parentId = "";
    private String password = "";
    private String phone = "";
    private String roleId = "";
    private String roleName = "";
    private String userId = "";
    /**
     * role, oprType and position start at 0 and check starts at false. So a member made with the
     * no-argument constructor is neither chairman nor an add or remove cell.
     */
    private int role;
    private int oprType;
    private boolean check;
    /**
     * position is stored only for the caller; nothing in this class changes it when a list
     * changes.
     */
    private int position;

    public MeetingItem() {
    }

    /**
     * Makes an add or remove cell for a member grid, with every other field left at its default.
     */
    public MeetingItem(int oprType) {
        this.oprType = oprType;
    }

    // MeetingExpandableItemAdapter.TYPE_ITEM
    @Override
    public int getItemType() {
        return 2;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSip() {
        return sip;
    }

    public void setSip(String sip) {
        this.sip = sip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getOprType() {
        return oprType;
    }

    public void setOprType(int oprType) {
        this.oprType = oprType;
    }

    /**
     * Named getCheck rather than isCheck, so Kotlin callers see it as the property check.
     */
    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

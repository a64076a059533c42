/*
 * Holds a list of member records, each a set of string fields. The outer list starts empty and
 * each record's fields start as "", so reads give "" or an empty list rather than null. Setters
 * reject null through checkParameterIsNotNull, but the fields are public, so assigning a field
 * directly skips that check.
 */
package com.torvatix.m;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 类描述： 群成员
 */
public final class MemberListVO extends BaseVO {
    /**
     * Starts as an empty ArrayList so callers can iterate it without a null check.
     */
    public List<MemberList> list = new ArrayList<>();

    /**
     * Every field defaults to "" and each setter rejects null, so the getters return non-null
     * values as long as only the setters write the fields.
     */
    public static final class MemberList {
        public String id = "";
        public String roleName = "";
        public String sip = "";
        public String companyName = "";
        public String torvatixAccount = "";
        public String userName = "";
        public String icon = "";

        public final String getCompanyName() {
            return this.companyName;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getId() {
            return this.id;
        }

        public final String getTorvatixAccount() {
            return this.torvatixAccount;
        }

        public final String getRoleName() {
            return this.roleName;
        }

        public final String getSip() {
            return this.sip;
        }

        public final String getUserName() {
            return this.userName;
        }

        public final void setCompanyName(String companyName) {
            // The check runs before the assignment, so a null argument throws and the old value
            // stays in place.
            Intrinsics.checkParameterIsNotNull(companyName, "<set-?>");
            this.companyName = companyName;
        }

        public final void setIcon(String icon) {
            Intrinsics.checkParameterIsNotNull(icon, "<set-?>");
            this.icon = icon;
        }

        public final void setId(String id) {
            Intrinsics.checkParameterIsNotNull(id, "<set-?>");
            this.id = id;
        }

        public final void setTorvatixAccount(String torvatixAccount) {
            Intrinsics.checkParameterIsNotNull(torvatixAccount, "<set-?>");
            this.torvatixAccount = torvatixAccount;
        }

        public final void setRoleName(String roleName) {
            Intrinsics.checkParameterIsNotNull(roleName, "<set-?>");
            this.roleName = roleName;
        }

        public final void setSip(String sip) {
            Intrinsics.checkParameterIsNotNull(sip, "<set-?>");
            this.sip = sip;
        }

        public final void setUserName(String userName) {
            Intrinsics.checkParameterIsNotNull(userName, "<set-?>");
            this.userName = userName;
        }
    }

    public final List<MemberList> getList() {
        return this.list;
    }

    public final void setList(List<MemberList> list) {
        // Replaces the whole list rather than merging into it; null throws before the field
        // changes.
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.list = list;
    }
}

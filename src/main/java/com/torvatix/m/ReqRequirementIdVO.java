/*
 * Holds four string parameters tied to a user requirement id. Every field is kept non-null: the
 * four-argument constructor and each setter throw on null. The no-argument constructor fills
 * defaults through a bit mask, giving "" to three fields and "DEMAND" to role. Because it
 * implements Serializable, all four strings are part of its serialized form.
 */
package com.torvatix.m;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReqRequirementIdVO implements Serializable {
    public String creator;
    public String role;
    public String type;
    public String userRequirementId;

    public ReqRequirementIdVO() {
        // Mask 15 defaults all four fields: userRequirementId "", creator "", role "DEMAND", type
        // "".
        this((String) null, (String) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    public ReqRequirementIdVO(String userRequirementId, String creator, String role, String type) {
        // All four arguments are checked before any field is assigned, so a null argument throws
        // before construction completes.
        Intrinsics.checkParameterIsNotNull(userRequirementId, "userRequirementId");
        Intrinsics.checkParameterIsNotNull(creator, "creator");
        Intrinsics.checkParameterIsNotNull(role, "role");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.userRequirementId = userRequirementId;
        this.creator = creator;
        this.role = role;
        this.type = type;
    }

    public ReqRequirementIdVO(String userRequirementId, String creator, String role, String type, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 maps to userRequirementId, 2 to creator, 4 to role and 8 to type; role alone
        // defaults to "DEMAND", the others to "".
        this((i & 1) != 0 ? "" : userRequirementId, (i & 2) != 0 ? "" : creator, (i & 4) != 0 ? "DEMAND" : role, (i & 8) != 0 ? "" : type);
    }

    public final String getCreator() {
        return this.creator;
    }

    public final String getRole() {
        return this.role;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUserRequirementId() {
        return this.userRequirementId;
    }

    public final void setCreator(String creator) {
        Intrinsics.checkParameterIsNotNull(creator, "<set-?>");
        this.creator = creator;
    }

    public final void setRole(String role) {
        Intrinsics.checkParameterIsNotNull(role, "<set-?>");
        this.role = role;
    }

    public final void setType(String type) {
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.type = type;
    }

    public final void setUserRequirementId(String userRequirementId) {
        Intrinsics.checkParameterIsNotNull(userRequirementId, "<set-?>");
        this.userRequirementId = userRequirementId;
    }
}

/*
 * A Serializable settings record for one item, holding a type code and eight string fields. The
 * main constructor rejects null for each string through Kotlin Intrinsics checks. The one-argument
 * constructor fills every string with "". The mask constructor chooses a default for each
 * argument, bit by bit, before delegating to the main one.
 */
package com.solritec.esdlumen.commom.utils;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 *  description： item配置
 */
public final class ItemDecorationEntity implements Serializable {
    public int type;
    public String tag;
    public String openImId;//openIM ID
    public String meetingAccount;
    public String meetingSip;
    public String extension1;
    public String extension2;
    public String icon;
    public String itemId;


    public ItemDecorationEntity(int type, String tag, String openIM, String meetingAccount,
                                String meetingSip, String ext1, String ext2, String icon, String id) {
        // Each check throws when its argument is null and names that parameter, so no string field
        // starts out null.
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(openIM, "openIM");
        Intrinsics.checkParameterIsNotNull(meetingAccount, "meetingAccount");
        Intrinsics.checkParameterIsNotNull(meetingSip, "meetingSip");
        Intrinsics.checkParameterIsNotNull(ext1, "ext1");
        Intrinsics.checkParameterIsNotNull(ext2, "ext2");
        Intrinsics.checkParameterIsNotNull(icon, "icon");
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.type = type;
        this.tag = tag;
        this.openImId = openIM;
        this.meetingAccount = meetingAccount;
        this.meetingSip = meetingSip;
        this.extension1 = ext1;
        this.extension2 = ext2;
        this.icon = icon;
        this.itemId = id;
    }

    /** Only the type, as the Kotlin callers write it: every string defaults to "". */
    public ItemDecorationEntity(int type) {
        this(type, "", "", "", "", "", "", "", "");
    }

    // each set bit in defaultMask replaces the matching argument with its default value
    public ItemDecorationEntity(int type, String tag, String openIM, String meetingAccount,
                                String meetingSip, String ext1, String ext2, String icon, String id,
                                int defaultMask, DefaultConstructorMarker marker) {
        // Bit 1 sets type to -1, and bits 2 through 0x100 blank tag through id in parameter order.
        // For example, defaultMask 0x102 with type 5 keeps 5 and every argument except tag and id,
        // which both become "". The marker argument is not read.
        this((defaultMask & 1) != 0 ? -1 : type, (defaultMask & 2) != 0 ? "" : tag,
                (defaultMask & 4) != 0 ? "" : openIM, (defaultMask & 8) != 0 ? "" : meetingAccount,
                (defaultMask & 0x10) != 0 ? "" : meetingSip, (defaultMask & 0x20) != 0 ? "" : ext1,
                (defaultMask & 0x40) != 0 ? "" : ext2, (defaultMask & 0x80) != 0 ? "" : icon,
                (defaultMask & 0x100) == 0 ? id : "");
    }

}

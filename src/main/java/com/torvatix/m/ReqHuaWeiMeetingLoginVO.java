/*
 * Holds four nullable login parameters: a conference id, a password and two Integer options. The
 * four-argument constructor does the actual assignment. The shorter constructors pass a bit mask
 * to the masked constructor, which puts null in place of each masked argument. No field is
 * null-checked, so any of them may be null.
 */
package com.torvatix.m;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 类描述： 参会信息
 */
public final class ReqHuaWeiMeetingLoginVO {
    public String conferenceid;
    public Integer encry;
    public Integer meetAuth;
    public String passWord;

    public ReqHuaWeiMeetingLoginVO() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four fields become null.
        this((String) null, (String) null, (Integer) null, (Integer) null, 15, (DefaultConstructorMarker) null);
    }

    // The forms Kotlin callers use: the arguments left out take their defaults (null).
    public ReqHuaWeiMeetingLoginVO(String conferenceid, String passWord) {
        // Mask 12 sets bits 4 and 8, so encry and meetAuth become null.
        this(conferenceid, passWord, (Integer) null, (Integer) null, 12, (DefaultConstructorMarker) null);
    }

    public ReqHuaWeiMeetingLoginVO(String conferenceid, String passWord, Integer encry) {
        // Mask 8 defaults only meetAuth to null.
        this(conferenceid, passWord, encry, (Integer) null, 8, (DefaultConstructorMarker) null);
    }

    public ReqHuaWeiMeetingLoginVO(String conferenceid, String passWord, Integer encry, Integer meetAuth) {
        this.conferenceid = conferenceid;
        this.passWord = passWord;
        this.encry = encry;
        this.meetAuth = meetAuth;
    }

    public ReqHuaWeiMeetingLoginVO(String conferenceid, String passWord, Integer encry, Integer meetAuth, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 maps to conferenceid, 2 to passWord, 4 to encry and 8 to meetAuth; a set bit
        // replaces the passed value with null.
        this((i & 1) != 0 ? null : conferenceid, (i & 2) != 0 ? null : passWord, (i & 4) != 0 ? null : encry, (i & 8) != 0 ? null : meetAuth);
    }

    public final String getConferenceid() {
        return this.conferenceid;
    }

    public final Integer getEncry() {
        return this.encry;
    }

    public final Integer getMeetAuth() {
        return this.meetAuth;
    }

    public final String getPassWord() {
        return this.passWord;
    }

    public final void setConferenceid(String conferenceid) {
        this.conferenceid = conferenceid;
    }

    public final void setEncry(Integer encry) {
        this.encry = encry;
    }

    public final void setMeetAuth(Integer meetAuth) {
        this.meetAuth = meetAuth;
    }

    public final void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}

/*
 * Mutable data holder for the settings of a conference to create: subject, language, start time,
 * length, media types, prompts, attendee list, size and flags. Each is exposed as a public field
 * and through a getter and setter. Most numeric settings are boxed Integers, so null marks one as
 * unset. The exceptions are vmrFlag, a primitive int, and confConfigInfo, which starts as a new
 * ConfConfigInfo.
 */
package com.torvatix.m.video;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReqCreateConf {
    public String language;
    public Integer welcomeVoiceEnabl;
    public String subject;
    public String startTime;
    public Integer length;
    public String mediaTypes;
    /**
     * Created eagerly so that a fresh instance returns a non-null ConfConfigInfo;
     * setConfConfigInfo keeps it that way by refusing null.
     */
    public ConfConfigInfo confConfigInfo = new ConfConfigInfo();
    public Integer multiStreamFlag;
    public Integer autoProlong;
    public Integer leavePrompt;
    public Integer enterPrompt;
    /**
     * The wildcard lets callers store a list of any Attendee subtype; getAttendees reads it back
     * as List<Attendee>.
     */
    public List<? extends Attendee> attendees;
    public Integer size;
    /**
     * Because this is primitive it cannot be left unset: it reads 0 until setVmrFlag is called.
     */
    public int vmrFlag;

    public final String getLanguage() {
        return this.language;
    }

    public final Integer getWelcomeVoiceEnabl() {
        return this.welcomeVoiceEnabl;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final Integer getLength() {
        return this.length;
    }

    public final String getMediaTypes() {
        return this.mediaTypes;
    }

    public final ConfConfigInfo getConfConfigInfo() {
        return this.confConfigInfo;
    }

    public final Integer getMultiStreamFlag() {
        return this.multiStreamFlag;
    }

    public final Integer getAutoProlong() {
        return this.autoProlong;
    }

    public final Integer getLeavePrompt() {
        return this.leavePrompt;
    }

    public final Integer getEnterPrompt() {
        return this.enterPrompt;
    }

    public final List<Attendee> getAttendees() {
        // This is an unchecked cast of the stored reference, and a cast makes no copy, so the
        // caller gets the same list passed to setAttendees, or null.
        return (List) this.attendees;
    }

    public final Integer getSize() {
        return this.size;
    }

    public final int getVmrFlag() {
        return this.vmrFlag;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setWelcomeVoiceEnabl(Integer welcomeVoiceEnabl) {
        this.welcomeVoiceEnabl = welcomeVoiceEnabl;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setLength(Integer length) {
        this.length = length;
    }

    public final void setMediaTypes(String mediaTypes) {
        this.mediaTypes = mediaTypes;
    }

    public final void setConfConfigInfo(ConfConfigInfo confConfigInfo) {
        // Kotlin's check throws when confConfigInfo is null, naming the parameter "<set-?>"; every
        // other setter here accepts null.
        Intrinsics.checkParameterIsNotNull(confConfigInfo, "<set-?>");
        this.confConfigInfo = confConfigInfo;
    }

    public final void setMultiStreamFlag(Integer multiStreamFlag) {
        this.multiStreamFlag = multiStreamFlag;
    }

    public final void setAutoProlong(Integer autoProlong) {
        this.autoProlong = autoProlong;
    }

    public final void setLeavePrompt(Integer leavePrompt) {
        this.leavePrompt = leavePrompt;
    }

    public final void setEnterPrompt(Integer enterPrompt) {
        this.enterPrompt = enterPrompt;
    }

    public final void setAttendees(List<? extends Attendee> attendees) {
        this.attendees = attendees;
    }

    public final void setSize(Integer size) {
        this.size = size;
    }

    public final void setVmrFlag(int vmrFlag) {
        this.vmrFlag = vmrFlag;
    }
}

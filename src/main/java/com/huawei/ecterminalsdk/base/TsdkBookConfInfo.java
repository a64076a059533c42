/*
 * Holds the settings for booking a conference: duration, flags, subject, start time, group URI, an
 * attendee list and a set of coded options. Options that callers supply as enum values are reduced
 * to their getIndex() integers. These options are conference type, encryption mode, reminder,
 * media type, record mode, the three prompt tones and language. The reduction happens in the
 * constructor or setter, so each getter for them returns an int rather than the enum. All fields
 * are public, so code can also read or write them directly without these methods.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkBookConfInfo {
    public int duration;

    /**
     * Flag-style fields such as this one are plain ints, and nothing in this class restricts them
     * to 0 or 1.
     */
    public int isAutoProlong;

    public int size;

    public int isMultiStreamConf;

    public int isHdConf;

    /**
     * Holds TsdkConfType.getIndex(), not the enum itself. The same int-code pattern applies to
     * confEncryptMode, reminder, confMediaType, recordMode, welcomePrompt, language, enterPrompt
     * and leavePrompt.
     */
    public int confType;

    public int confEncryptMode;

    public int reminder;

    public String subject;

    public int confMediaType;

    public int isAutoInvite;

    public int recordMode;

    public int isAutoRecord;

    public String groupUri;

    /**
     * Kept as a String with no parsing or format check in this class.
     */
    public String startTime;

    public int welcomePrompt;

    public int language;

    public int isAutoMute;

    /**
     * Set separately from attendeeList; nothing here keeps it equal to attendeeList.size().
     */
    public int attendeeNum;

    public int enterPrompt;

    /**
     * The list reference is stored as given, so later changes to the caller's list are visible
     * here. It stays null after the no-argument constructor until set.
     */
    public List<TsdkAttendeeBaseInfo> attendeeList;

    public int leavePrompt;

    /**
     * Leaves every int field 0 and every String and the list null; callers fill them through the
     * setters or the public fields.
     */
    public TsdkBookConfInfo()
    {

    }

    /**
     * Copies plain values straight into fields and converts each enum argument with getIndex(). A
     * null enum argument throws NullPointerException, so construction fails.
     */
    public TsdkBookConfInfo(int duration, int isAutoProlong, int size, int isMultiStreamConf, int isHdConf,
                            TsdkConfType confType, TsdkConfMediaEncryptMode confEncryptMode,
                            TsdkConfReminderType reminder, String subject, TsdkConfMediaType confMediaType,
                            int isAutoInvite, TsdkConfRecordMode recordMode, int isAutoRecord, String groupUri,
                            String startTime, TsdkConfWarningTone welcomePrompt, TsdkConfLanguage language,
                            int isAutoMUte, int attendeeNum, TsdkConfWarningTone enterPrompt,
                            List<TsdkAttendeeBaseInfo> attendeeList, TsdkConfWarningTone leavePrompt)
    {
        this.duration = duration;
        this.isAutoProlong = isAutoProlong;
        this.size = size;
        this.isMultiStreamConf = isMultiStreamConf;
        this.isHdConf = isHdConf;
        // Only the number returned by getIndex() is kept, so getConfType() later returns that int,
        // not the TsdkConfType constant that was passed.
        this.confType = confType.getIndex();
        this.confEncryptMode = confEncryptMode.getIndex();
        this.reminder = reminder.getIndex();
        this.subject = subject;
        this.confMediaType = confMediaType.getIndex();
        this.isAutoInvite = isAutoInvite;
        this.recordMode = recordMode.getIndex();
        this.isAutoRecord = isAutoRecord;
        this.groupUri = groupUri;
        this.startTime = startTime;
        this.welcomePrompt = welcomePrompt.getIndex();
        this.language = language.getIndex();
        // The parameter is spelled isAutoMUte; it is the value stored in field isAutoMute.
        this.isAutoMute = isAutoMUte;
        this.attendeeNum = attendeeNum;
        this.enterPrompt = enterPrompt.getIndex();
        this.attendeeList = attendeeList;
        this.leavePrompt = leavePrompt.getIndex();
    }

    public List<TsdkAttendeeBaseInfo> getAttendeeList() {
        return attendeeList;
    }

    public int getAttendeeNum() {
        return attendeeNum;
    }

    public int getConfEncryptMode() {
        return confEncryptMode;
    }

    public int getConfMediaType() {
        return confMediaType;
    }

    /**
     * Returns the stored int code; this class offers no way back from the int to the TsdkConfType
     * constant.
     */
    public int getConfType() {
        return confType;
    }

    public int getDuration() {
        return duration;
    }

    public int getEnterPrompt() {
        return enterPrompt;
    }

    public String getGroupUri() {
        return groupUri;
    }

    public int getIsAutoInvite() {
        return isAutoInvite;
    }

    public int getIsAutoMute() {
        return isAutoMute;
    }

    public int getIsAutoProlong() {
        return isAutoProlong;
    }

    public int getIsAutoRecord() {
        return isAutoRecord;
    }

    public int getIsHdConf() {
        return isHdConf;
    }

    public int getIsMultiStreamConf() {
        return isMultiStreamConf;
    }

    public int getLanguage() {
        return language;
    }

    public int getLeavePrompt() {
        return leavePrompt;
    }

    public int getRecordMode() {
        return recordMode;
    }

    public int getReminder() {
        return reminder;
    }

    public int getSize() {
        return size;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubject() {
        return subject;
    }

    public int getWelcomePrompt() {
        return welcomePrompt;
    }

    /**
     * Stores the reference without copying and does not update attendeeNum.
     */
    public void setAttendeeList(List<TsdkAttendeeBaseInfo> attendeeList) {
        this.attendeeList = attendeeList;
    }

    public void setAttendeeNum(int attendeeNum) {
        this.attendeeNum = attendeeNum;
    }

    /**
     * Setters for coded options take the enum and store only its index. Passing null throws
     * NullPointerException before the assignment, so the previous value stays.
     */
    public void setConfEncryptMode(TsdkConfMediaEncryptMode confEncryptMode) {
        this.confEncryptMode = confEncryptMode.getIndex();
    }

    public void setConfMediaType(TsdkConfMediaType confMediaType) {
        this.confMediaType = confMediaType.getIndex();
    }

    public void setConfType(TsdkConfType confType) {
        this.confType = confType.getIndex();
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEnterPrompt(TsdkConfWarningTone enterPrompt) {
        this.enterPrompt = enterPrompt.getIndex();
    }

    public void setGroupUri(String groupUri) {
        this.groupUri = groupUri;
    }

    public void setIsAutoInvite(int isAutoInvite) {
        this.isAutoInvite = isAutoInvite;
    }

    public void setIsAutoMute(int isAutoMute) {
        this.isAutoMute = isAutoMute;
    }

    public void setIsAutoProlong(int isAutoProlong) {
        this.isAutoProlong = isAutoProlong;
    }

    public void setIsAutoRecord(int isAutoRecord) {
        this.isAutoRecord = isAutoRecord;
    }

    public void setIsHdConf(int isHdConf) {
        this.isHdConf = isHdConf;
    }

    public void setIsMultiStreamConf(int isMultiStreamConf) {
        this.isMultiStreamConf = isMultiStreamConf;
    }

    public void setLanguage(TsdkConfLanguage language) {
        this.language = language.getIndex();
    }

    public void setLeavePrompt(TsdkConfWarningTone leavePrompt) {
        this.leavePrompt = leavePrompt.getIndex();
    }

    public void setRecordMode(TsdkConfRecordMode recordMode) {
        this.recordMode = recordMode.getIndex();
    }

    public void setReminder(TsdkConfReminderType reminder) {
        this.reminder = reminder.getIndex();
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setWelcomePrompt(TsdkConfWarningTone welcomePrompt) {
        this.welcomePrompt = welcomePrompt.getIndex();
    }
}

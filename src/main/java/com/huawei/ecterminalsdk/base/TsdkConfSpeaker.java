/*
 * Describes one conference speaker: an int speaking flag and an int volume, plus the attendee's
 * status and base info, with public fields mirrored by getters and setters.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkConfSpeaker {

    /**
     * isSpeaking is an int, not a boolean; this class assigns no meaning to its values and checks
     * none.
     */
    public int isSpeaking;
    public int speakingVolume;
    public TsdkAttendeeStatusInfo statusInfo;
    public TsdkAttendeeBaseInfo baseInfo;

    public TsdkConfSpeaker() {

    }

    /**
     * Stores the passed references directly, so later changes the caller makes to statusInfo or
     * baseInfo are visible through this object.
     */
    public TsdkConfSpeaker(int isSpeaking, int speakingVolume, TsdkAttendeeStatusInfo statusInfo,
                           TsdkAttendeeBaseInfo baseInfo) {
        this.isSpeaking = isSpeaking;
        this.speakingVolume = speakingVolume;
        this.statusInfo = statusInfo;
        this.baseInfo = baseInfo;
    }

    public TsdkAttendeeBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public int getIsSpeaking() {
        return isSpeaking;
    }

    public int getSpeakingVolume() {
        return speakingVolume;
    }

    public TsdkAttendeeStatusInfo getStatusInfo() {
        return statusInfo;
    }

    public void setBaseInfo(TsdkAttendeeBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setIsSpeaking(int isSpeaking) {
        this.isSpeaking = isSpeaking;
    }

    public void setSpeakingVolume(int speakingVolume) {
        this.speakingVolume = speakingVolume;
    }

    public void setStatusInfo(TsdkAttendeeStatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }
}

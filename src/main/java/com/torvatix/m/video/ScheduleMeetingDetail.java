/*
 * Pairs an AttendeeInfo with a ConferenceData and serves as the payload type of
 * ScheduleMeetingDetailResult.data; both fields start null, and the setters accept null.
 */
package com.torvatix.m.video;

public final class ScheduleMeetingDetail {
    public AttendeeInfo data;
    public ConferenceData conferenceData;

    public final AttendeeInfo getData() {
        return this.data;
    }

    public final ConferenceData getConferenceData() {
        return this.conferenceData;
    }

    public final void setData(AttendeeInfo attendeeInfo) {
        this.data = attendeeInfo;
    }

    public final void setConferenceData(ConferenceData conferenceData) {
        this.conferenceData = conferenceData;
    }
}

/*
 * Holds one conference's ID, media types, start time, subject and password entries; start time and
 * media types stay plain strings and nothing here parses them.
 */
package com.torvatix.m.video;

import java.util.List;

public final class ConferenceData {

    public String conferenceID;
    public String mediaTypes;
    /**
     * This list has a getter but no setter in this class, so it is filled only by writing the
     * public field.
     */
    public List<PasswordEntry> passwordEntry;

    public String startTime;
    public String subject;



    public final String getConferenceID() {
        return conferenceID;
    }

    public final String getMediaTypes() {
        return mediaTypes;
    }

    public final List<PasswordEntry> getPasswordEntry() {
        return passwordEntry;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final String getSubject() {
        return subject;
    }

    /**
     * Each setter stores the value as given, null included, with no validation.
     */
    public final void setConferenceID(String conferenceID) {
        this.conferenceID = conferenceID;
    }

    public final void setMediaTypes(String mediaTypes) {
        this.mediaTypes = mediaTypes;
    }


    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }
}

/*
 * Pairs a conference role with its password, both strings stored and returned unchanged; ConfInfo
 * and ConferenceData each hold a list of these.
 */
package com.torvatix.m.video;

public class PasswordEntry {
    public String conferenceRole;
    public String password;

    public PasswordEntry() {
    }

    public String getConferenceRole() {
        return this.conferenceRole;
    }

    public String getPassword() {
        return this.password;
    }

    public void setConferenceRole(String conferenceRole) {
        this.conferenceRole = conferenceRole;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

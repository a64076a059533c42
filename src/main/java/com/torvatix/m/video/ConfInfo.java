/*
 * Holds one created conference's access number, conference ID and password entries; it has getters
 * but no setters, so values arrive only through the public fields.
 */
package com.torvatix.m.video;

import java.util.List;

public class ConfInfo {
    public String accessNumber;
    public String conferenceID;
    public List<PasswordEntry> passwordEntry;

    public ConfInfo() {
    }

    public String getAccessNumber() {
        return this.accessNumber;
    }

    public String getConferenceID() {

        return this.conferenceID;
    }

    public List<PasswordEntry> getPasswordEntry() {
        return this.passwordEntry;
    }
}

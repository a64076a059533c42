package com.huawei.opensdk.demoservice;

import java.util.List;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) conference summary, as a conference
 * list holds it. The app also reads its server's conference list into it, so the field names are
 * those of that list's JSON.
 */
public class ConfBaseInfo {
    public String conferenceID;
    public String subject;
    public String startTime;
    public String mediaTypes;
    public String userUUID;
    public String accessNumber;
    public List<PasswordEntry> passwordEntry;
    public int type;

    public static class PasswordEntry {
        public String conferenceRole;
        public String password;
    }
}

/*
 * Result of a meeting login: user identity, a token with an expiry string, a host, passwords, and
 * a nested Control holding one conference's ID, password, media types, subject, start time and its
 * own token. Every value is a String that is stored and returned unchanged, and every field of
 * Control starts as "", so those fields read empty rather than null until set.
 */
package com.torvatix.m.video;

import com.torvatix.m.BaseVO;

public final class MeetingLoginVO extends BaseVO {

    /**
     * The field name begins with a capital letter while its accessors are getExpireIn and
     * setExpireIn; the setter assigns it without "this." because its parameter name differs only
     * in case.
     */
    public String ExpireIn;
    public String httpHost;
    public String id;
    /**
     * Starts as "" while password, token and the other top-level strings start as null.
     */
    public String meetingPassword = "";
    public String password;
    public String token;
    public String userId;
    public String userName;
    /**
     * Created up front, so getControl returns a non-null object unless setControl(null) is called.
     */
    public Control control =new Control() ;

    public final Control getControl() {
        return control;
    }

    public final String getExpireIn() {
        return this.ExpireIn;
    }

    public final String getHttpHost() {
        return this.httpHost;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMeetingPassword() {
        return this.meetingPassword;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setControl(Control control) {
        this.control = control;
    }

    public final void setExpireIn(String expireIn) {
        ExpireIn = expireIn;
    }

    public final void setHttpHost(String httpHost) {
        this.httpHost = httpHost;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMeetingPassword(String meetingPassword) {
        this.meetingPassword = meetingPassword;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }



    /**
     * Static, so a Control can be built and set without a MeetingLoginVO.
     */
    public  static final class Control {
        /**
         * The ID field is spelled conferenceid here, all lower case, unlike conferenceID in
         * ConferenceData and ConfInfo.
         */
        public String conferenceid = "";
        public String password = "";
        public String mediaTypes = "";
        public String subject = "";
        public String startTime = "";

        /**
         * A token separate from the outer one; setting either leaves the other unchanged.
         */
        public String token = "";

        public final String getConferenceid() {
            return this.conferenceid;
        }

        public final String getMediaTypes() {
            return this.mediaTypes;
        }

        public final String getPassword() {
            return this.password;
        }

        public final String getStartTime() {
            return this.startTime;
        }

        public final String getSubject() {
            return this.subject;
        }

        public final String getToken() {
            return this.token;
        }

        public final void setConferenceid(String conferenceid) {
            this.conferenceid = conferenceid;
        }

        public final void setMediaTypes(String mediaTypes) {
            this.mediaTypes = mediaTypes;
        }

        public final void setPassword(String password) {
            this.password = password;
        }

        public final void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public final void setSubject(String subject) {
            this.subject = subject;
        }

        public final void setToken(String token) {
            this.token = token;
        }
    }
}

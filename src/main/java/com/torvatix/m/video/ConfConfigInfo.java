/*
 * Two flags for whether a conference sends a notification and an SMS; both start false.
 */
package com.torvatix.m.video;

public final class ConfConfigInfo {

    public boolean isSendNotify;
    public boolean isSendSms;


    public final boolean isSendNotify() {
        return isSendNotify;
    }

    public final boolean isSendSms() {
        return isSendSms;
    }

    /**
     * The setters drop the "is" prefix that the fields and getters keep.
     */
    public final void setSendNotify(boolean isSendNotify) {
        this.isSendNotify = isSendNotify;
    }

    public final void setSendSms(boolean isSendSms) {
        this.isSendSms = isSendSms;
    }
}

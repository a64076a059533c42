/*
 * A Serializable bundle of a Context, conference fields (confID, accessNumber), user fields (sip,
 * userId, userName, accountId) and an isVideo flag. Each constructor fills one subset and leaves
 * the rest at their field defaults. Those defaults are empty strings, except accountId, which
 * stays null until setAccountId is called.
 */
package com.netease.nim.uikit.business.session.actions;

import android.content.Context;

import java.io.Serializable;

public class RxVideoItem implements Serializable {

    public Context context;
    public String accessNumber = "";
    public String sip = "";
    public String userId = "";
    public String accountId;
    public String userName = "";
    public String confID = "";
    /**
     * Boxed, so setVideo can store null; every constructor overwrites the true default with its
     * argument.
     */
    public Boolean isVideo = true;

    /**
     * Conference form: sip, userId and userName stay empty.
     */
    public RxVideoItem(Context context,String confID,String accessNumber,Boolean isVideo){
        this.context=context;
        this.confID=confID;
        this.accessNumber=accessNumber;
        this.isVideo=isVideo;
    }

    /**
     * Peer form without a name: userName and the conference fields stay empty.
     */
    public RxVideoItem(Context context, Boolean isVideo, String sip, String userId) {
        this.sip = sip;
        this.context = context;
        this.isVideo = isVideo;
        this.userId = userId;
    }

    /**
     * Same as the four-argument peer form, plus userName.
     */
    public RxVideoItem(Context context, Boolean isVideo, String sip, String userId, String userName) {
        this.sip = sip;
        this.context = context;
        this.isVideo = isVideo;
        this.userId = userId;
        this.userName= userName;
    }
    public String getConfID() {
        return confID;
    }

    public void setConfID(String confID) {
        this.confID = confID;
    }

    public String getAccessNumber() {
        return accessNumber;
    }

    public void setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Accessor pair for isVideo, named without the "is" prefix.
     */
    public Boolean getVideo() {
        return isVideo;
    }

    public void setVideo(Boolean video) {
        isVideo = video;
    }

    public String getSip() {
        return sip;
    }

    public void setSip(String sip) {
        this.sip = sip;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

package com.huawei.opensdk.callmgr;

import java.io.Serializable;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) call information: a call of this
 * client (a conference's call, or the server dialling it into one), handed to the screens.
 */
public class CallInfo implements Serializable {
    private int callID;
    private String confID;
    private String peerNumber;
    private String peerDisplayName;
    private boolean isVideoCall;
    private boolean isFocus;
    private boolean cameraOpen;
    private int cameraIndex = 1;
    private int videoOrient;

    public int getCallID() {
        return callID;
    }

    public void setCallID(int callID) {
        this.callID = callID;
    }

    public String getConfID() {
        return confID;
    }

    public void setConfID(String confID) {
        this.confID = confID;
    }

    public String getPeerNumber() {
        return peerNumber;
    }

    public void setPeerNumber(String peerNumber) {
        this.peerNumber = peerNumber;
    }

    public String getPeerDisplayName() {
        return peerDisplayName;
    }

    public void setPeerDisplayName(String peerDisplayName) {
        this.peerDisplayName = peerDisplayName;
    }

    public boolean isVideoCall() {
        return isVideoCall;
    }

    public void setVideoCall(boolean videoCall) {
        isVideoCall = videoCall;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public boolean isCameraOpen() {
        return cameraOpen;
    }

    public void setCameraOpen(boolean cameraOpen) {
        this.cameraOpen = cameraOpen;
    }

    public int getCameraIndex() {
        return cameraIndex;
    }

    public void setCameraIndex(int cameraIndex) {
        this.cameraIndex = cameraIndex;
    }

    public int getVideoOrient() {
        return videoOrient;
    }

    public void setVideoOrient(int videoOrient) {
        this.videoOrient = videoOrient;
    }
}

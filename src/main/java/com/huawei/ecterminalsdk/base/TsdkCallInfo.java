/*
 * Describes one call: its id, its state, the peer number and display name, and a reason code and
 * description. It also holds an associated conference id and int flags for video, auto-answer,
 * focus and whether this side is the caller. The call state arrives as a TsdkCallState through the
 * constructor or setCallState, but is held and returned only as its getIndex() int. Every other
 * value is stored exactly as passed.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkCallInfo {

    /**
     * Flags such as this one are plain ints with no range check in this class.
     */
    public int isVideoCall;

    public String reasonDescription;

    public String peerDisplayName;

    public int callId;

    public String peerNumber;

    /**
     * Holds TsdkCallState.getIndex(); getCallState() returns this int, not the enum.
     */
    public int callState;

    public int isAutoAnswer;

    public int isFocus;

    public int reasonCode;

    public int isCaller;

    public String confId;

    /**
     * Leaves ints 0 and Strings null. The callState of 0 here is only the field default and is not
     * taken from any TsdkCallState constant.
     */
    public TsdkCallInfo()
    {

    }

    /**
     * Assigns fields in parameter order. A null callState throws NullPointerException at the
     * getIndex() call, so construction fails.
     */
    public TsdkCallInfo(int isVideoCall, String reasonDescription, String peerDisplayName, int callId, String peerNumber,
                        TsdkCallState callState, int isAutoAnswer, int isFocus, int reasonCode, int isCaller,
                        String confId)
    {
        this.isVideoCall = isVideoCall;
        this.reasonDescription = reasonDescription;
        this.peerDisplayName = peerDisplayName;
        this.callId = callId;
        this.peerNumber = peerNumber;
        this.callState = callState.getIndex();
        this.isAutoAnswer = isAutoAnswer;
        this.isFocus = isFocus;
        this.reasonCode = reasonCode;
        this.isCaller = isCaller;
        this.confId = confId;
    }

    public int getCallId() {
        return callId;
    }

    public int getCallState() {
        return callState;
    }

    public String getConfId() {
        return confId;
    }

    public int getIsAutoAnswer() {
        return isAutoAnswer;
    }

    public int getIsCaller() {
        return isCaller;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public int getIsVideoCall() {
        return isVideoCall;
    }

    public String getPeerDisplayName() {
        return peerDisplayName;
    }

    public String getPeerNumber() {
        return peerNumber;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public String getReasonDescription() {
        return reasonDescription;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    /**
     * Stores only the index. A null argument throws NullPointerException and the previous state is
     * kept.
     */
    public void setCallState(TsdkCallState callState) {
        this.callState = callState.getIndex();
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setIsAutoAnswer(int isAutoAnswer) {
        this.isAutoAnswer = isAutoAnswer;
    }

    public void setIsCaller(int isCaller) {
        this.isCaller = isCaller;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public void setIsVideoCall(int isVideoCall) {
        this.isVideoCall = isVideoCall;
    }

    public void setPeerDisplayName(String peerDisplayName) {
        this.peerDisplayName = peerDisplayName;
    }

    public void setPeerNumber(String peerNumber) {
        this.peerNumber = peerNumber;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setReasonDescription(String reasonDescription) {
        this.reasonDescription = reasonDescription;
    }
}

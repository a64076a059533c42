/*
 * Records one conference participant's status. Yes/no conditions are held as int fields, along
 * with an id string, a data-user number and a state. The state arrives as a
 * TsdkConfParticipantStatus and is kept only as its integer index, both in the thirteen-argument
 * constructor and in setState. Every other field is copied unchanged.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAttendeeStatusInfo {

    public int isSelf;

    /**
     * The only String field; null is accepted and stored as given.
     */
    public String participantId;

    public int isPresent;

    public int isJoinDataconf;

    public int isBroadcast;

    public int isShareOwner;

    public int isOnlyInDataConf;

    /**
     * Holds the participant status enum's index rather than the enum. Writing this public field
     * directly accepts any int.
     */
    public int state;

    public int hasCamera;

    public int dataUserId;

    public int isAnonymous;

    public int isHandup;

    public int isMute;

    /**
     * Leaves all int fields at 0 and participantId null until they are assigned.
     */
    public TsdkAttendeeStatusInfo() {
    }

    /**
     * Assigns each argument to its field in order. No flag is range-checked, so any int value
     * passes through.
     */
    public TsdkAttendeeStatusInfo(int isSelf, String participantId, int isPresent, int isJoinDataconf,
                                  int isBroadcast, int isShareOwner, int isOnlyInDataConf, TsdkConfParticipantStatus state, int hasCamera,
                                  int dataUserId, int isAnonymous, int isHandup, int isMute) {
        this.isSelf = isSelf;
        this.participantId = participantId;
        this.isPresent = isPresent;
        this.isJoinDataconf = isJoinDataconf;
        this.isBroadcast = isBroadcast;
        this.isShareOwner = isShareOwner;
        this.isOnlyInDataConf = isOnlyInDataConf;
        // getIndex() on a null state throws NullPointerException, and fields assigned before this
        // line are already set.
        this.state = state.getIndex();
        this.hasCamera = hasCamera;
        this.dataUserId = dataUserId;
        this.isAnonymous = isAnonymous;
        this.isHandup = isHandup;
        this.isMute = isMute;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public String getParticipantId() {
        return participantId;
    }

    public int getIsPresent() {
        return isPresent;
    }

    public int getIsJoinDataconf() {
        return isJoinDataconf;
    }

    public int getIsBroadcast() {
        return isBroadcast;
    }

    public int getIsShareOwner() {
        return isShareOwner;
    }

    public int getIsOnlyInDataConf() {
        return isOnlyInDataConf;
    }

    /**
     * Returns the int index, not a TsdkConfParticipantStatus, so reading and writing state use
     * different types.
     */
    public int getState() {
        return state;
    }

    public int getHasCamera() {
        return hasCamera;
    }

    public int getDataUserId() {
        return dataUserId;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public int getIsHandup() {
        return isHandup;
    }

    public int getIsMute() {
        return isMute;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public void setIsPresent(int isPresent) {
        this.isPresent = isPresent;
    }

    public void setIsJoinDataconf(int isJoinDataconf) {
        this.isJoinDataconf = isJoinDataconf;
    }

    public void setIsBroadcast(int isBroadcast) {
        this.isBroadcast = isBroadcast;
    }

    public void setIsShareOwner(int isShareOwner) {
        this.isShareOwner = isShareOwner;
    }

    public void setIsOnlyInDataConf(int isOnlyInDataConf) {
        this.isOnlyInDataConf = isOnlyInDataConf;
    }

    /**
     * Converts through getIndex() like the constructor. A null argument throws and leaves the
     * previous index in place.
     */
    public void setState(TsdkConfParticipantStatus state) {
        this.state = state.getIndex();
    }

    public void setHasCamera(int hasCamera) {
        this.hasCamera = hasCamera;
    }

    public void setDataUserId(int dataUserId) {
        this.dataUserId = dataUserId;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setIsHandup(int isHandup) {
        this.isHandup = isHandup;
    }

    public void setIsMute(int isMute) {
        this.isMute = isMute;
    }
}

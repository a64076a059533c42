package com.huawei.meeting;

/*
 * Stand-in for the Huawei data-conference component's conference instance (the SDK's jars and
 * native libraries are not available). The data-conference engine (screen and document sharing,
 * annotation) is native code that cannot be had here: every operation answers NOT_AVAILABLE and
 * confNew answers false, so the SDK copies take their failure paths. No native code runs.
 */
public class ConfInstance {
    public static final int NOT_AVAILABLE = -1;

    public int confHandle;
    public IConferenceUI confUI;

    public boolean confNew(ConfInfo info) {
        return false;
    }

    public int getConfHandle() {
        return confHandle;
    }

    public void setconfHandle(int confHandle) {
        this.confHandle = confHandle;
    }

    public void setConfUI(IConferenceUI confUI) {
        this.confUI = confUI;
    }

    public int annotInitResource(String path, int cusType) {
        return NOT_AVAILABLE;
    }

    public int annotRegCustomerType(int cusType) {
        return NOT_AVAILABLE;
    }

    public int annotSetPen(int type, int style, int mode, int color, int width) {
        return NOT_AVAILABLE;
    }

    public int asAttach(int channelType, int callIndex) {
        return NOT_AVAILABLE;
    }

    public int asBeginAnnot() {
        return NOT_AVAILABLE;
    }

    public int asDetach(int callIndex) {
        return NOT_AVAILABLE;
    }

    public int asEndAnnot() {
        return NOT_AVAILABLE;
    }

    public int asFlush() {
        return NOT_AVAILABLE;
    }

    public int asInputMsg(int msgType, int flag, int param) {
        return NOT_AVAILABLE;
    }

    public int asResolutionChanged(int oriWidth, int oriHeight, int curWidth, int curHeight) {
        return NOT_AVAILABLE;
    }

    public int asSetBgColor(int color) {
        return NOT_AVAILABLE;
    }

    public int asSetDataCapability(long capability, int frameRate, int width, int height) {
        return NOT_AVAILABLE;
    }

    public int asSetOwner(long userId, int action) {
        return NOT_AVAILABLE;
    }

    public int asSetParam(long paramType, long paramValue) {
        return NOT_AVAILABLE;
    }

    public int asStart() {
        return NOT_AVAILABLE;
    }

    public int asStop() {
        return NOT_AVAILABLE;
    }

    public int asViewCreate(int width, int height, int type) {
        return NOT_AVAILABLE;
    }

    public int asViewDestroy() {
        return NOT_AVAILABLE;
    }

    public int asViewUpdateData(int[] data, int width, int height, int colorFormat, int len, int flag) {
        return NOT_AVAILABLE;
    }

    public int chatSendMsgEx(int chatType, long receiver, String msg, String senderName) {
        return NOT_AVAILABLE;
    }

    public int confHeartBeat() {
        return NOT_AVAILABLE;
    }

    public int confJoin() {
        return NOT_AVAILABLE;
    }

    public int confLeave() {
        return NOT_AVAILABLE;
    }

    public int confLoadComponent(int component) {
        return NOT_AVAILABLE;
    }

    public int confOperateToken(long userId, int operType, int tokenType) {
        return NOT_AVAILABLE;
    }

    public int confRelease() {
        return NOT_AVAILABLE;
    }

    public int confTerminate() {
        return NOT_AVAILABLE;
    }

    public int confUserSetRole(long userId, int role) {
        return NOT_AVAILABLE;
    }

    public int dsSetCurrentPage(int docId, long pageId) {
        return NOT_AVAILABLE;
    }

    public int setPhoneConfigParam(PhoneConfigInfo info) {
        return NOT_AVAILABLE;
    }

    public int setServerIpList(String ipList) {
        return NOT_AVAILABLE;
    }

    public int videoClose(long deviceId, boolean disconnect) {
        return NOT_AVAILABLE;
    }

    public int wbSetCurrentPage(int docId, int pageId) {
        return NOT_AVAILABLE;
    }
}

package com.huawei.ecterminalsdk.base;

/** TsdkSessionModified */
public class TsdkSessionModified {
    /**
     * Five fields hold enum indices: audioSendMode, dataSendMode and videoSendMode from
     * TsdkMediaSendMode, reinviteType from TsdkReinviteType, and orientType from
     * TsdkVideoOrientation. callId, isFouces and isLowBwSwitchToAudio are raw ints.
     */
    public int audioSendMode;

    public int callId;

    public int dataSendMode;

    /**
     * A raw int stored as given; no range is enforced here.
     */
    public int isFouces;

    public int isLowBwSwitchToAudio;

    public String localAddr;

    public int orientType;

    public int reinviteType;

    public String remoteAddr;

    public int videoSendMode;

    /**
     * 构造函数
     */
    public TsdkSessionModified() {

    }

    /**
     * 构造函数
     *
     * @param audioSendMode 音频发送方式
     * @param localAddr 本地地址
     * @param callId callId
     * @param isFouces isFouces
     * @param isLowBwSwitchToAudio isLowBwSwitchToAudio
     * @param dataSendMode 数据发送方式
     * @param reinviteType reinviteType
     * @param orientType orientType
     * @param videoSendMode 视频发送方式
     * @param remoteAddr 远端地址
     */
    public TsdkSessionModified(TsdkMediaSendMode audioSendMode,
                               String localAddr,
                               int callId,
                               int isFouces,
                               int isLowBwSwitchToAudio,
                               TsdkMediaSendMode dataSendMode,
                               TsdkReinviteType reinviteType,
                               TsdkVideoOrientation orientType,
                               TsdkMediaSendMode videoSendMode,
                               String remoteAddr
    ) {
        // Any null enum argument throws NullPointerException in its getIndex call, and the
        // constructor does not complete.
        this.audioSendMode = audioSendMode.getIndex();
        // localAddr and remoteAddr are plain Strings, and no address format is checked here.
        this.localAddr = localAddr;
        this.callId = callId;
        // callId, isFouces and isLowBwSwitchToAudio are three int arguments in a row, so swapping
        // them compiles without error.
        this.isFouces = isFouces;
        this.isLowBwSwitchToAudio = isLowBwSwitchToAudio;
        this.dataSendMode = dataSendMode.getIndex();
        this.reinviteType = reinviteType.getIndex();
        this.orientType = orientType.getIndex();
        // The audio, data and video send modes share the type TsdkMediaSendMode but sit in
        // different positions, so mixing them up compiles without error.
        this.videoSendMode = videoSendMode.getIndex();
        this.remoteAddr = remoteAddr;
    }

    /**
     * 获取audioSendMode
     *
     * @return audioSendMode
     */
    public int getAudioSendMode() {
        return audioSendMode;
    }

    /**
     * 获取callId
     *
     * @return callId
     */
    public int getCallId() {
        return callId;
    }

    /**
     * 获取dataSendMode
     *
     * @return dataSendMode
     */
    public int getDataSendMode() {
        return dataSendMode;
    }

    /**
     * 获取IsFouces
     *
     * @return IsFouces
     */
    public int getIsFouces() {
        return isFouces;
    }

    /**
     * 获取isLowBwSwitchToAudio
     *
     * @return isLowBwSwitchToAudio
     */
    public int getIsLowBwSwitchToAudio() {
        return isLowBwSwitchToAudio;
    }

    /**
     * 获取LocalAddr
     *
     * @return LocalAddr
     */
    public String getLocalAddr() {
        return localAddr;
    }

    /**
     * 获取orientType
     *
     * @return orientType
     */
    public int getOrientType() {
        return orientType;
    }

    /**
     * 获取reinviteType
     *
     * @return reinviteType
     */
    public int getReinviteType() {
        return reinviteType;
    }

    /**
     * 获取RemoteAddr
     *
     * @return RemoteAddr
     */
    public String getRemoteAddr() {
        return remoteAddr;
    }

    /**
     * 获取videoSendMode
     *
     * @return videoSendMode
     */
    public int getVideoSendMode() {
        return videoSendMode;
    }

    /**
     * 设置audioSendMode
     *
     */
    public void setAudioSendMode(TsdkMediaSendMode audioSendMode) {
        // A null argument throws NullPointerException, and the previous index stays.
        this.audioSendMode = audioSendMode.getIndex();
    }

    /**
     * 设置callId
     *
     * @param callId callId
     */
    public void setCallId(int callId) {
        this.callId = callId;
    }

    /**
     * 设置dataSendMode
     *
     */
    public void setDataSendMode(TsdkMediaSendMode dataSendMode) {
        // Follows the same null rule as setAudioSendMode.
        this.dataSendMode = dataSendMode.getIndex();
    }

    /**
     * 设置isFouces
     *
     * @param isFouces isFouces
     */
    public void setIsFouces(int isFouces) {
        this.isFouces = isFouces;
    }

    /**
     * 设置IsLowBwSwitchToAudio
     *
     * @param isLowBwSwitchToAudio IsLowBwSwitchToAudio
     */
    public void setIsLowBwSwitchToAudio(int isLowBwSwitchToAudio) {
        this.isLowBwSwitchToAudio = isLowBwSwitchToAudio;
    }

    /**
     * 设置localAddr
     *
     * @param localAddr localAddr
     */
    public void setLocalAddr(String localAddr) {
        this.localAddr = localAddr;
    }

    /**
     * 设置orientType
     *
     * @param orientType 视频方向
     */
    public void setOrientType(TsdkVideoOrientation orientType) {
        // Stores the TsdkVideoOrientation index; getOrientType returns that int.
        this.orientType = orientType.getIndex();
    }

    /**
     * 设置reinviteType
     *
     * @param reinviteType reinviteType
     */
    public void setReinviteType(TsdkReinviteType reinviteType) {
        this.reinviteType = reinviteType.getIndex();
    }

    /**
     * 设置remoteAddr
     *
     * @param remoteAddr remoteAddr
     */
    public void setRemoteAddr(String remoteAddr) {
        this.remoteAddr = remoteAddr;
    }

    /**
     * 设置videoSendMode
     *
     */
    public void setVideoSendMode(TsdkMediaSendMode videoSendMode) {
        // Follows the same null rule as setAudioSendMode.
        this.videoSendMode = videoSendMode.getIndex();
    }
}

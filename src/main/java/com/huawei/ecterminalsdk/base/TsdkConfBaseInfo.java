package com.huawei.ecterminalsdk.base;

// Basic Information About the Conference
public class TsdkConfBaseInfo {
    // Structure Size
    public int size;
    // Conference status, see the enumeration TsdkConfState definition
    public int confState;
    // Guest link of a conference
    public String guestJoinUri;
    // The end time of the conference
    public String endTime;
    // Account of the conference organizer
    public String scheduserAccount;
    // Whether a conference is a high-definition conference
    // 0: No
    // 1: Yes
    public int isHdConf;
    // Chairman password
    public String chairmanPwd;
    // Conference recording mode, see the enumeration TsdkConfRecordMode definition
    public int recordMode;
    // Link of the conference chair
    public String chairJoinUri;
    // Conference token
    public String token;
    // The start time of the conference
    public String startTime;
    // Guest password
    public String guestPwd;
    // Conference access code
    public String accessNumber;
    // Conference subject
    public String subject;
    // Name of the conference organizer
    public String scheduserName;
    // Conference media type, see the enumeration TsdkConfMediaType definition
    public int confMediaType;
    // Conference ID
    public String confId;

    /**
     * TsdkConfBaseInfo
     *
     * @param size           size
     * @param confState      confState
     * @param guestJoinUri   guestJoinUri
     * @param endTime        endTime
     * @param scheduserAccount     scheduserAccount
     * @param isHdConf       isHdConf
     * @param chairmanPwd    chairmanPwd
     * @param recordMode     recordMode
     * @param chairJoinUri   chairJoinUri
     * @param token          token
     * @param startTime      startTime
     * @param guestPwd       guestPwd
     * @param accessNumber   accessNumber
     * @param subject        subject
     * @param scheduserName  scheduserName
     * @param confMediaType  confMediaType
     * @param confId         confId
     */
    public TsdkConfBaseInfo(int size, TsdkConfState confState, String guestJoinUri,
            String endTime, String scheduserAccount, int isHdConf, String chairmanPwd,
            TsdkConfRecordMode recordMode, String chairJoinUri, String token, String startTime,
            String guestPwd, String accessNumber, String subject, String scheduserName,
            TsdkConfMediaType confMediaType, String confId) {
        // The three enum parameters are kept only as their getIndex() value, so each must be
        // non-null; a null one throws NullPointerException and no object is produced.
        this.size = size;
        // The field holds the numeric index, not the enum, so getConfState() returns an int to be
        // compared with TsdkConfState indexes.
        this.confState = confState.getIndex();
        this.guestJoinUri = guestJoinUri;
        this.endTime = endTime;
        this.scheduserAccount = scheduserAccount;
        // isHdConf is stored unchecked; the field comment gives meaning only to 0 and 1, but any
        // other int is kept as passed.
        this.isHdConf = isHdConf;
        this.chairmanPwd = chairmanPwd;
        // Same index conversion as confState; a null recordMode fails here.
        this.recordMode = recordMode.getIndex();
        this.chairJoinUri = chairJoinUri;
        this.token = token;
        this.startTime = startTime;
        this.guestPwd = guestPwd;
        this.accessNumber = accessNumber;
        this.subject = subject;
        this.scheduserName = scheduserName;
        // Same index conversion; a null confMediaType fails here.
        this.confMediaType = confMediaType.getIndex();
        this.confId = confId;
    }

    /**
     * Leaves every int field at 0 and every String field null. The fields are public, so they may
     * be filled directly as well as through the setters.
     */
    public TsdkConfBaseInfo() {

    }

    /**
     * Get access Number.
     *
     * @return accessNumber
     */
    public String getAccessNumber() {
        return accessNumber;
    }

    /**
     * Get chairman join URI.
     *
     * @return chairJoinUri
     */
    public String getChairJoinUri() {
        return chairJoinUri;
    }

    /**
     * Get chairman password.
     *
     * @return chairmanPwd
     */
    public String getChairmanPwd() {
        return chairmanPwd;
    }

    /**
     * Get conference ID.
     *
     * @return confId
     */
    public String getConfId() {
        return confId;
    }

    /**
     * Get conference media type.
     * @return confMediaType
     * @see TsdkConfMediaType
     */
    public int getConfMediaType() {
        return confMediaType;
    }

    /**
     * Get conference state.
     * @return confState
     * @see TsdkConfState
     */
    public int getConfState() {
        // Returns the raw index last written by the constructor or setConfState, or 0 if neither
        // ran.
        return confState;
    }

    /**
     * Get end time of conference.
     *
     * @return endTime
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * Get guest join URI of conference.
     *
     * @return guestJoinUri
     */
    public String getGuestJoinUri() {
        return guestJoinUri;
    }

    /**
     * Get guest password.
     *
     * @return guestPwd
     */
    public String getGuestPwd() {
        return guestPwd;
    }

    /**
     * Get conference is HD
     * 0: No
     * 1: Yes.
     *
     * @return isHdConf
     */
    public int getIsHdConf() {
        return isHdConf;
    }

    /**
     * Get record mode.
     * @return recordMode
     * @see TsdkConfRecordMode
     */
    public int getRecordMode() {
        return recordMode;
    }

    /**
     * Get scheduser account.
     *
     * @return scheduserAccount
     */
    public String getScheduserAccount() {
        return scheduserAccount;
    }

    /**
     * Get scheduser name.
     *
     * @return scheduserName
     */
    public String getScheduserName() {
        return scheduserName;
    }

    /**
     * Get structure size.
     *
     * @return size
     */
    public int getSize() {
        return size;
    }

    /**
     * Get start time of conference.
     *
     * @return startTime
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Get conference subject.
     *
     * @return subject
     */
    public String getSubject() {
        return subject;
    }

    /**
     * Get conference token.
     *
     * @return token
     */
    public String getToken() {
        return token;
    }

    /**
     * Set access number.
     *
     * @param accessNumber accessNumber
     */
    public void setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
    }

    /**
     * Set chairman join URI.
     *
     * @param chairJoinUri chairJoinUri
     */
    public void setChairJoinUri(String chairJoinUri) {
        this.chairJoinUri = chairJoinUri;
    }

    /**
     * Set chairman password.
     *
     * @param chairmanPwd chairmanPwd
     */
    public void setChairmanPwd(String chairmanPwd) {
        this.chairmanPwd = chairmanPwd;
    }

    /**
     * Set conference ID.
     *
     * @param confId confId
     */
    public void setConfId(String confId) {
        this.confId = confId;
    }

    /**
     * Set conference media type.
     *
     * @see TsdkConfMediaType
     * @param confMediaType confMediaType
     */
    public void setConfMediaType(TsdkConfMediaType confMediaType) {
        // The setter takes the enum but the getter returns an int. A null argument throws
        // NullPointerException before the assignment, so the previous value stays.
        this.confMediaType = confMediaType.getIndex();
    }

    /**
     * Set conference state.
     *
     * @see TsdkConfState
     * @param confState confState
     */
    public void setConfState(TsdkConfState confState) {
        // Takes the enum and stores its index; a null argument throws and leaves the old state in
        // place.
        this.confState = confState.getIndex();
    }

    /**
     * Set end time of conference.
     *
     * @param endTime endTime
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Set guest join URI of conference.
     *
     * @param guestJoinUri guestJoinUri
     */
    public void setGuestJoinUri(String guestJoinUri) {
        this.guestJoinUri = guestJoinUri;
    }

    /**
     * Set guest password.
     *
     * @param guestPwd guestPwd
     */
    public void setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
    }

    /**
     * Set isHdConf.
     *
     * @param isHdConf isHdConf
     */
    public void setIsHdConf(int isHdConf) {
        // No range check: values other than 0 and 1 are stored as they are.
        this.isHdConf = isHdConf;
    }

    /**
     * Set record mode.
     *
     * @see TsdkConfRecordMode
     * @param recordMode recordMode
     */
    public void setRecordMode(TsdkConfRecordMode recordMode) {
        // Takes the enum and stores its index; a null argument throws and leaves the old mode in
        // place.
        this.recordMode = recordMode.getIndex();
    }

    /**
     * setScheduserAccount.
     *
     * @param scheduserAccount scheduserAccount
     */
    public void setScheduserAccount(String scheduserAccount) {
        this.scheduserAccount = scheduserAccount;
    }

    /**
     * setScheduserName.
     *
     * @param scheduserName scheduserName
     */
    public void setScheduserName(String scheduserName) {
        this.scheduserName = scheduserName;
    }

    /**
     * setSize.
     *
     * @param size size
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * setStartTime.
     *
     * @param startTime startTime
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * setSubject.
     *
     * @param subject subject
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * setToken.
     *
     * @param token token
     */
    public void setToken(String token) {
        this.token = token;
    }
}

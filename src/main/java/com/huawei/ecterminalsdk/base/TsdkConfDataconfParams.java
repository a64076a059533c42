package com.huawei.ecterminalsdk.base;

// Internal data conference parameters
public class TsdkConfDataconfParams {

    // Host key value
    public String hostKey;
    // User ID
    public String userId;
    // PIN code
    public String pinCode;
    // Encryption key
    public String cryptKey;
    // Conference password running on clientnumber
    public String partSecureConfNum;
    // URI of a user
    public String userUri;
    // Access code of the data conference
    public String accessCode;
    // Conference role
    public int userRole;
    // STG server address
    public String stgServerAddress;
    // Short name of the data conference
    public String shortConfName;
    // SBC server address.
    public String sbcServerAddress;
    // Terminal flag
    public int terminalNumber;
    // Full name of the data conference
    public String confName;
    // Site ID
    public String siteId;
    // MCU number
    public int mcuNumber;
    // Conference ID
    public String confId;
    // User name
    public String userName;
    // Address of the site to which the user logs in
    public String siteUrl;
    // Conference internal unique identification
    public String participantId;
    // CM server address.
    public String cmAddress;
    // Conference server address.
    public String serverIp;
    // Short user name
    public String shortUserName;
    // Data codec version, see the definition of TsdkDataCodecVersion
    public int dataCodecVersion;

    public TsdkConfDataconfParams(String hostKey, String userId, String pinCode, String cryptKey,
                                  String partSecureConfNum, String userUri, String accessCode, int userRole,
                                  String stgServerAddress, String shortConfName, String sbcServerAddress,
                                  int terminalNumber, String confName, String siteId, int mcuNumber, String confId,
                                  String userName, String siteUrl, String participantId, String cmAddress,
                                  String serverIp, String shortUserName,
                                  TsdkDataCodecVersion dataCodecVersion) {
        // The parameters are positional, and most neighbours are Strings, so swapping two of them
        // still compiles and silently stores values in the wrong fields. Keep callers in the
        // declared order.
        this.hostKey = hostKey;
        this.userId = userId;
        this.pinCode = pinCode;
        this.cryptKey = cryptKey;
        this.partSecureConfNum = partSecureConfNum;
        this.userUri = userUri;
        this.accessCode = accessCode;
        // userRole, terminalNumber and mcuNumber are plain ints stored without any range check.
        this.userRole = userRole;
        this.stgServerAddress = stgServerAddress;
        this.shortConfName = shortConfName;
        this.sbcServerAddress = sbcServerAddress;
        this.terminalNumber = terminalNumber;
        this.confName = confName;
        this.siteId = siteId;
        this.mcuNumber = mcuNumber;
        this.confId = confId;
        this.userName = userName;
        this.siteUrl = siteUrl;
        this.participantId = participantId;
        this.cmAddress = cmAddress;
        this.serverIp = serverIp;
        this.shortUserName = shortUserName;
        // This is the only enum parameter. It is converted last, so a null dataCodecVersion throws
        // NullPointerException after every other field has been assigned, and the object is
        // discarded.
        this.dataCodecVersion = dataCodecVersion.getIndex();
    }

    /**
     * Leaves userRole, terminalNumber, mcuNumber and dataCodecVersion at 0 and every String null.
     * The fields are public, so they may be set directly or through the setters.
     */
    public TsdkConfDataconfParams() {

    }

    /**
     * Get the access code
     *
     * @return accessCode
     */
    public String getAccessCode() {
        return accessCode;
    }

    /**
     * Get CM address
     *
     * @return cmAddress
     */
    public String getCmAddress() {
        return cmAddress;
    }

    /**
     * Get conference ID
     *
     * @return confId
     */
    public String getConfId() {
        return confId;
    }

    /**
     * Get conference name
     *
     * @return confName
     */
    public String getConfName() {
        return confName;
    }

    /**
     * Get encryption key
     *
     * @return cryptKey
     */
    public String getCryptKey() {
        return cryptKey;
    }

    /**
     * Get data codec version
     *
     * @return dataCodecVersion
     * @see TsdkDataCodecVersion
     */
    public int getDataCodecVersion() {
        // Returns the stored index, not the enum; 0 if the value was never set.
        return dataCodecVersion;
    }

    /**
     * Get host key
     *
     * @return hostKey
     */
    public String getHostKey() {
        return hostKey;
    }

    /**
     * Get MCU number
     *
     * @return mcuNumber
     */
    public int getMcuNumber() {
        return mcuNumber;
    }

    /**
     * Get conference password running on clientnumber
     *
     * @return partSecureConfNum
     */
    public String getPartSecureConfNum() {
        return partSecureConfNum;
    }

    /**
     * Get participent ID
     *
     * @return participantId
     */
    public String getParticipantId() {
        return participantId;
    }

    /**
     * Get PIN code
     *
     * @return pinCode
     */
    public String getPinCode() {
        return pinCode;
    }

    /**
     * Get SBC server address
     *
     * @return sbcServerAddress
     */
    public String getSbcServerAddress() {
        return sbcServerAddress;
    }

    /**
     * Get server IP address
     *
     * @return serverIp
     */
    public String getServerIp() {
        return serverIp;
    }

    /**
     * Get short conference name
     *
     * @return shortConfName
     */
    public String getShortConfName() {
        return shortConfName;
    }

    /**
     * Get short user name
     *
     * @return shortUserName
     */
    public String getShortUserName() {
        return shortUserName;
    }

    /**
     * Get site ID
     *
     * @return siteId
     */
    public String getSiteId() {
        return siteId;
    }

    /**
     * Get site URL
     *
     * @return siteUrl
     */
    public String getSiteUrl() {
        return siteUrl;
    }

    /**
     * Get STG server address
     *
     * @return stgServerAddress
     */
    public String getStgServerAddress() {
        return stgServerAddress;
    }

    /**
     * Get terminal number
     *
     * @return terminalNumber
     */
    public int getTerminalNumber() {
        return terminalNumber;
    }

    /**
     * Get user ID
     *
     * @return userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Get username
     *
     * @return userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Get user role
     *
     * @return userRole
     */
    public int getUserRole() {
        return userRole;
    }

    /**
     * Get URI
     *
     * @return userUri
     */
    public String getUserUri() {
        return userUri;
    }

    /**
     * Set the access code
     *
     * @param accessCode accessCode
     */
    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    /**
     * Set CM address
     *
     * @param cmAddress cmAddress
     */
    public void setCmAddress(String cmAddress) {
        this.cmAddress = cmAddress;
    }

    /**
     * Set conference ID
     *
     * @param confId confId
     */
    public void setConfId(String confId) {
        this.confId = confId;
    }

    /**
     * Set conference name
     *
     * @param confName confName
     */
    public void setConfName(String confName) {
        this.confName = confName;
    }

    /**
     * Set encryption key
     *
     * @param cryptKey cryptKey
     */
    public void setCryptKey(String cryptKey) {
        this.cryptKey = cryptKey;
    }

    /**
     * Set data codec version
     *
     * @param dataCodecVersion dataCodecVersion
     * @see TsdkDataCodecVersion
     */
    public void setDataCodecVersion(TsdkDataCodecVersion dataCodecVersion) {
        // Takes the enum but stores its index. A null argument throws before the assignment, so
        // the previous value remains.
        this.dataCodecVersion = dataCodecVersion.getIndex();
    }

    /**
     * Set host key
     *
     * @param hostKey hostKey
     */
    public void setHostKey(String hostKey) {
        this.hostKey = hostKey;
    }

    /**
     * Set MCU number
     *
     * @param mcuNumber mcuNumber
     */
    public void setMcuNumber(int mcuNumber) {
        this.mcuNumber = mcuNumber;
    }

    /**
     * Set conference password running on clientnumber
     *
     * @param partSecureConfNum partSecureConfNum
     */
    public void setPartSecureConfNum(String partSecureConfNum) {
        this.partSecureConfNum = partSecureConfNum;
    }

    /**
     * Set participent ID
     *
     * @param participantId participantId
     */
    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    /**
     * Set PIN code
     *
     * @param pinCode pinCode
     */
    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    /**
     * Set SBC server address
     *
     * @param sbcServerAddress sbcServerAddress
     */
    public void setSbcServerAddress(String sbcServerAddress) {
        this.sbcServerAddress = sbcServerAddress;
    }

    /**
     * Set server IP address
     *
     * @param serverIp serverIp
     */
    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    /**
     * Set short conference name
     *
     * @param shortConfName shortConfName
     */
    public void setShortConfName(String shortConfName) {
        this.shortConfName = shortConfName;
    }

    /**
     * Set short user name
     *
     * @param shortUserName shortUserName
     */
    public void setShortUserName(String shortUserName) {
        this.shortUserName = shortUserName;
    }

    /**
     * Set site ID
     *
     * @param siteId siteId
     */
    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * Set site URL
     *
     * @param siteUrl siteUrl
     */
    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    /**
     * Set STG server address
     *
     * @param stgServerAddress stgServerAddress
     */
    public void setStgServerAddress(String stgServerAddress) {
        this.stgServerAddress = stgServerAddress;
    }

    /**
     * Set terminal number
     *
     * @param terminalNumber terminalNumber
     */
    public void setTerminalNumber(int terminalNumber) {
        this.terminalNumber = terminalNumber;
    }

    /**
     * Set user ID
     *
     * @param userId userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Set username
     *
     * @param userName userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Set user role
     *
     * @param userRole userRole
     */
    public void setUserRole(int userRole) {
        // Any int is accepted; no set of allowed roles is enforced here.
        this.userRole = userRole;
    }

    /**
     * Set URI
     *
     * @param userUri userUri
     */
    public void setUserUri(String userUri) {
        this.userUri = userUri;
    }
}

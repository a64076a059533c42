/*
 * Public fields are read back through getters; the yes/no flags are ints, not booleans, and
 * attendeeList stays null unless it is assigned.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

/*
 * Stand-in for the Huawei conference SDK type TsdkConfStatusInfo (the SDK's jars and native libraries are
 * not available): a conference's status as reported to the SDK.
 */
public class TsdkConfStatusInfo {
    public int size;
    public String confId;
    public String subject;
    public String scheduserAccount;
    public String scheduserName;
    public String groupUri;
    public int confState;
    public int confMediaType;
    public int isHdConf;
    public int isLock;
    public int isAllMute;
    public int isRecord;
    public int isLiveBroadcast;
    public int isSupportLiveBroadcast;
    public int isSupportRecordBroadcast;
    public List<TsdkAttendee> attendeeList;

    public int getSize() {
        return size;
    }

    public String getConfId() {
        return confId;
    }

    public String getSubject() {
        return subject;
    }

    public String getScheduserAccount() {
        return scheduserAccount;
    }

    public String getScheduserName() {
        return scheduserName;
    }

    public String getGroupUri() {
        return groupUri;
    }

    public int getConfState() {
        return confState;
    }

    public int getConfMediaType() {
        return confMediaType;
    }

    public int getIsHdConf() {
        return isHdConf;
    }

    public int getIsLock() {
        return isLock;
    }

    public int getIsAllMute() {
        return isAllMute;
    }

    public int getIsRecord() {
        return isRecord;
    }

    public int getIsLiveBroadcast() {
        return isLiveBroadcast;
    }

    public int getIsSupportLiveBroadcast() {
        return isSupportLiveBroadcast;
    }

    public int getIsSupportRecordBroadcast() {
        return isSupportRecordBroadcast;
    }

    public List<TsdkAttendee> getAttendeeList() {
        return attendeeList;
    }
}

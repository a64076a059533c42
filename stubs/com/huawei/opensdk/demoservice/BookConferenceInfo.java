package com.huawei.opensdk.demoservice;

import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfRecordMode;

import java.util.List;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) booking request: what a new
 * conference is to be (subject, media, time, attendees).
 */
public class BookConferenceInfo {
    public String subject;
    public TsdkConfMediaType mediaType = TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO;
    public TsdkConfRecordMode recordType = TsdkConfRecordMode.TSDK_E_CONF_RECORD_DISABLE;
    public boolean isAuto;
    public boolean instantConference = true;
    public String startTime;
    public int duration;
    public List<Member> memberList;

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setMediaType(TsdkConfMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public void setRecordType(TsdkConfRecordMode recordType) {
        this.recordType = recordType;
    }

    public void setIs_auto(boolean isAuto) {
        this.isAuto = isAuto;
    }

    public void setInstantConference(boolean instantConference) {
        this.instantConference = instantConference;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMemberList(List<Member> memberList) {
        this.memberList = memberList;
    }
}

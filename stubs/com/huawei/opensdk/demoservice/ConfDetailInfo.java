package com.huawei.opensdk.demoservice;

import com.huawei.ecterminalsdk.base.TsdkConfMediaType;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) conference details, as a detail
 * query answers them.
 */
public class ConfDetailInfo {
    public String confId;
    public String subject;
    public String chairmanPwd;
    public String guestPwd;
    public String accessNumber;
    public TsdkConfMediaType mediaType;
    public String startTime;
    public String schedulerNumber;

    public String getGuestPwd() {
        return guestPwd;
    }
}

/*
 * Carries a list of user ID strings. Both the constructor and setUserIdList run Kotlin null checks
 * that throw on a null list, though the public field itself can also be assigned directly.
 */
package com.torvatix.m.video;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ReqSendMeetingTipVO {
    public ArrayList<String> userIdList;

    public ReqSendMeetingTipVO(ArrayList<String> userIdList) {
        Intrinsics.checkParameterIsNotNull(userIdList, "userIdList");
        this.userIdList = userIdList;
    }

    public final ArrayList<String> getUserIdList() {
        return this.userIdList;
    }

    public final void setUserIdList(ArrayList<String> userIdList) {
        Intrinsics.checkParameterIsNotNull(userIdList, "<set-?>");
        this.userIdList = userIdList;
    }
}

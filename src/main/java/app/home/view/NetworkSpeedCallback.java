/*
 * Reads server configuration items and copies two numeric values into MApplication:
 * MEETING_NETWORK_UPLOAD_MIN goes to setLoginTime and MEETING_NETWORK_DOWNLOAD_MIN goes to
 * setSessionTime.
 */
package app.home.view;

import com.torvatix.base.MApplication;
import com.torvatix.m.NetworkSpeedVO;

import app.remote.api.ResultSubscriber;

public final class NetworkSpeedCallback extends ResultSubscriber<NetworkSpeedVO> {
    @Override
    public void onSuccees(NetworkSpeedVO t) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t, "t");
        // Other item names are skipped; if a name repeats, the last value that parses wins.
        for (NetworkSpeedVO.ListBean itemVO : t.getList()) {
            if (kotlin.jvm.internal.Intrinsics.areEqual((Object) itemVO.getItemName(), (Object) "MEETING_NETWORK_UPLOAD_MIN")) {
                try {
                    // A value that does not parse as a long skips the setter, so the stored value
                    // stays as it was and the loop continues.
                    MApplication.Companion.setLoginTime(Long.parseLong(itemVO.getItemValue()));
                } catch (Exception e) {
                    // malformed values are ignored
                }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual((Object) itemVO.getItemName(), (Object) "MEETING_NETWORK_DOWNLOAD_MIN")) {
                try {
                    MApplication.Companion.setSessionTime(Long.parseLong(itemVO.getItemValue()));
                } catch (Exception e) {
                    // malformed values are ignored
                }
            }
        }
    }
}

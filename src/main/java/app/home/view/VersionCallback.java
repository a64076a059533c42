/*
 * Passes a version response to the owning MessageFragment's checkVersionUpdate, and shows a toast
 * with the message of any response that comes back with an error code.
 */
package app.home.view;

import com.torvatix.m.VersionVO;

import app.remote.api.ResultSubscriber;

public final class VersionCallback extends ResultSubscriber<VersionVO> {
    public final MessageFragment owner;

    public VersionCallback(MessageFragment messageFragment) {
        this.owner = messageFragment;
    }

    @Override
    public void onSuccees(VersionVO t) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t, "t");
        this.owner.checkVersionUpdate(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.owner.toast(msg);
    }
}

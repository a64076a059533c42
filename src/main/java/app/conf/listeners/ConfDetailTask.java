/*
 * Applies fetched conference details to the video conference fragment. It acts only when details
 * are present, the fragment's video flag is set and no remote user name is stored yet. It then
 * copies the guest password, if any, into that name, clears the flag, and records whether the
 * presenter reports the user as chairman.
 */
package app.conf.listeners;

import com.huawei.opensdk.demoservice.ConfDetailInfo;
import com.torvatix.v.fragment.video.ConfManagerFragment;

public final class ConfDetailTask implements Runnable {
    public final ConfManagerFragment fragment;
    public final ConfDetailInfo confDetail;

    public ConfDetailTask(ConfManagerFragment fragment, ConfDetailInfo info) {
        super();
        this.fragment = fragment;
        this.confDetail = info;
    }

    @Override
    public final void run() {
        boolean noRemoteUserName;
        String value;
        // The labelled block sets noRemoteUserName to true for a null or empty stored name. Null
        // details or a cleared video flag return before any change is made.
        check: {
            ConfDetailInfo info = this.confDetail;
            if (info != null && ConfManagerFragment.isVideoEnabledFor(this.fragment)) {
                value = ConfManagerFragment.getRemoteUserName(this.fragment);
                if (value != null) {
                    CharSequence sequence = (CharSequence)value;
                    if (sequence.length() != 0) {
                        noRemoteUserName = false;
                        break check;
                    }
                }

                noRemoteUserName = true;
            } else {
                return;
            }
        }

        if (noRemoteUserName) {
            value = this.confDetail.getGuestPwd();
            if (value != null) {
                String guestPwd = value;
                ConfManagerFragment.setVideoEnabled(this.fragment, false);
                ConfManagerFragment.setRemoteUserName(this.fragment, guestPwd);
            }

            ConfManagerFragment.Companion.setOwnMeeting(this.fragment.getPresenter().isChairMan());
        }

    }
}

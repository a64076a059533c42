/*
 * Copies conference details into a ConfManagerVoiceFragment when run. It acts only when the
 * details exist, the fragment's isCameraOnOf flag is set, and the fragment's conf name is null or
 * empty. In that case it stores the guest password as the conf name and clears the flag. It then
 * records the presenter's chairman status as the companion's personal-conference flag.
 */
package app.conf.listeners;

import com.huawei.opensdk.demoservice.ConfDetailInfo;
import com.torvatix.sjoem.LogUtils;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;

public final class ConfInfoRunnable implements Runnable {
    public final ConfManagerVoiceFragment fragment;
    public final ConfDetailInfo confInfo;

    public ConfInfoRunnable(ConfManagerVoiceFragment confManagerVoiceFragment,
                     ConfDetailInfo confDetailInfo) {
        this.fragment = confManagerVoiceFragment;
        this.confInfo = confDetailInfo;
    }

    @Override
    public final void run() {
        // The conference details carry the guest password, so only their presence is logged
        LogUtils.d("confBaseInfo---" + (this.confInfo != null));
        ConfDetailInfo info = this.confInfo;
        if (info != null && ConfManagerVoiceFragment.isCameraOnOf(this.fragment)) {
            CharSequence charSequence = ConfManagerVoiceFragment.getConfName(this.fragment);
            // z ends up true when the conf name is null or has length zero; e.g. an empty string
            // gives true and "abc" gives false.
            boolean z = charSequence == null;
            if (charSequence != null) {
                if (charSequence.length() == 0) {

                    z = true;
                }
            }

            if (z) {
                String guestPwd = info.getGuestPwd();
                if (guestPwd != null) {
                    // The flag is cleared before the name is set, so later runs stop at the outer
                    // check until something sets the flag again.
                    ConfManagerVoiceFragment.setCameraOn(this.fragment, false);
                    ConfManagerVoiceFragment.setConfName(this.fragment, guestPwd);
                }
                // This runs even when guestPwd is null, so whenever the name was empty the
                // personal-conference flag follows the chairman status.
                ConfManagerVoiceFragment.Companion.setPersonalConf(this.fragment.getPresenter().isChairMan());
                if (ConfManagerVoiceFragment.isMinimizableOf(this.fragment) && ConfManagerVoiceFragment.Companion.isPersonalConf()) {
                }
            }
        }

    }
}

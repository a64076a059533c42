/*
 * Handles the actions of the conference leave/end menu for a voice conference fragment. Each
 * callback reads conference data from the fragment's presenter and calls back into the fragment
 * through its static accessors. onScan opens a QR code screen built from the conference ID and
 * name. endConf and leaveConf both clear the companion's voice-conf-active flag and finish the
 * host activity. Only endConf stores the conference ID, sends a close item on RxBus and asks the
 * presenter to finish the conference.
 */
package app.conf.listeners;

import com.torvatix.m.RxCloseVideoItem;
import com.torvatix.sjoem.RxBus;
import com.torvatix.v.activity.GenerateQrCodeActivity;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;

import app.detail.ConfLeaveEndDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ConfMenuCallback implements ConfLeaveEndDialog.ConfActionListener {
    public final ConfManagerVoiceFragment fragment;

    public ConfMenuCallback(ConfManagerVoiceFragment confManagerVoiceFragment) {
        this.fragment = confManagerVoiceFragment;
    }

    @Override
    public void onShare() {
    }

    @Override
    public void onScan() {
        // When present, the guest password overwrites the fragment's conf name before the checks
        // below, so the QR screen receives it as the name.
        String guestPwd = this.fragment.getPresenter().getGuestPwd();
        if (guestPwd != null) {
            ConfManagerVoiceFragment.setConfName(this.fragment, guestPwd);
        }
        CharSequence charSequence = this.fragment.getPresenter().getConfID();
        // z is true for a null or empty conference ID; that case, or an empty name below, falls
        // through to the failure toast.
        boolean z = charSequence == null;
        if (charSequence != null) {
            if (charSequence.length() == 0) {
                z = true;
            }
        }

        if (!z) {
            CharSequence charSequence2 = ConfManagerVoiceFragment.getConfName(this.fragment);
            boolean z2 = charSequence2 == null;
            if (charSequence2 != null) {
                if (charSequence2.length() == 0) {
                    z2 = true;
                }
            }

            if (!z2) {
                GenerateQrCodeActivity.Companion companion = GenerateQrCodeActivity.Companion;
                androidx.fragment.app.FragmentActivity hostActivity = ConfManagerVoiceFragment.getActivityOf(this.fragment);
                Intrinsics.checkExpressionValueIsNotNull(hostActivity, "_mActivity");
                String confId = this.fragment.getPresenter().getConfID();
                Intrinsics.checkExpressionValueIsNotNull((Object) confId, "presenter.confID");
                String confName = ConfManagerVoiceFragment.getConfName(this.fragment);
                // The name is read again after the emptiness check, and a null here throws
                // NullPointerException instead of starting the screen.
                if (confName != null) {
                    // The fourth argument is a fixed label meaning voice conference.
                    companion.start(hostActivity, confId, confName, "语音会议");
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }

        // This is reached when either the conference ID or the name is null or empty, and it shows
        // a QR-generation-failed message.
        this.fragment.toast("生成二维码失败，请稍后重试");
    }

    @Override
    public void onMinimize() {
        // Minimizing in this callback only resets the fragment's default audio route.
        ConfManagerVoiceFragment.setDefaultAudioRoute(this.fragment);
    }

    @Override
    public void endConf() {
        RxBus rxBus;
        RxCloseVideoItem rxCloseVideoItem;
        ConfManagerVoiceFragment.Companion companion = ConfManagerVoiceFragment.Companion;
        String confID = this.fragment.getPresenter().getConfID();
        Intrinsics.checkExpressionValueIsNotNull((Object) confID, "presenter.confID");
        // The ID is stored in the companion before the close item goes out and before the
        // presenter finishes the conference; a null ID throws NullPointerException first.
        companion.setConfIdCompanion(confID);
        rxBus = RxBus.instance;
        rxCloseVideoItem = new RxCloseVideoItem(2, "");
        // Every RxBus subscriber for this item type receives the close event.
        rxBus.send(rxCloseVideoItem);


        this.fragment.getPresenter().finishConf();
        // The flag is cleared after finishConf and before the activity is finished.
        companion.setVoiceConfActive(false);

        this.fragment.toast("会议结束");
        this.fragment.getPresenter().finishAct(ConfManagerVoiceFragment.getActivityOf(this.fragment));
    }

    @Override
    public void leaveConf() {
        // Leaving calls closeConf instead of finishConf, and it stores no ID and sends no bus
        // event.
        this.fragment.getPresenter().closeConf();
        if (ConfManagerVoiceFragment.Companion.isPersonalConf()) {
            // The rejoin hint appears only when the companion's personal-conference flag is set,
            // which is the flag ConfInfoRunnable updates.
            this.fragment.toast("可通过我的会议重新加入");
        }
        ConfManagerVoiceFragment.Companion.setVoiceConfActive(false);
        this.fragment.getPresenter().finishAct(ConfManagerVoiceFragment.getActivityOf(this.fragment));

    }

    @Override
    public void switchCamera() {
        this.fragment.getPresenter().switchCamera();
    }
}

/*
 * Carries out the actions of the conference leave/end dialog for the video conference fragment,
 * reading state from the fragment's presenter and its static accessors. Sharing opens the data
 * conference activity, and scanning opens a QR code screen for the conference ID and stored name.
 * Ending or leaving informs the presenter, clears the leaving flag and finishes the activity
 * through the presenter.
 */
package app.conf.listeners;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.torvatix.m.RxCloseVideoItem;
import com.torvatix.sjoem.RxBus;
import com.torvatix.v.activity.DataConfActivity;
import com.torvatix.v.activity.GenerateQrCodeActivity;
import com.torvatix.v.fragment.video.ConfManagerFragment;

import app.detail.ConfLeaveEndDialog;
import app.util.ActivityLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class ConfManagerCallback implements ConfLeaveEndDialog.ConfActionListener {

    public final ConfManagerFragment fragment;

    public ConfManagerCallback(ConfManagerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onShare() {
        Bundle bundle = new Bundle();
        // The bundle tells the data conference activity which conference to join, that it is a
        // video conference and whether sharing is already running.
        bundle.putString("conf_id", ConfManagerFragment.getConfId(this.fragment));
        bundle.putBoolean("is_video_conf", true);
        bundle.putBoolean("is_start_share_conf", ConfManagerFragment.isSharingFor(this.fragment));
        FragmentActivity activity = ConfManagerFragment.getActivityFor(this.fragment);
        Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
        ActivityLauncher.start(activity, DataConfActivity.class, bundle);


    }

    @Override
    public void onScan() {
        // A non-null guest password from the presenter overwrites the stored remote user name,
        // which is later passed to the QR screen as the password.
        String qrConfId = fragment.getPresenter()
                .getGuestPwd();
        if (qrConfId != null) {
            ConfManagerFragment.setRemoteUserName(this.fragment, qrConfId);
        }
        boolean invalid;
        CharSequence sequence = this.fragment.getPresenter()
                .getConfID();
        // The QR code needs both a non-empty conference ID and a non-empty stored name; an empty
        // ID, for example, shows the failure toast without the name being checked.
        if (sequence == null || sequence.length() == 0) {
            invalid = true;
        } else {
            sequence = ConfManagerFragment.getRemoteUserName(this.fragment);
            invalid = sequence == null || sequence.length() == 0;
        }
        if (!invalid) {
            GenerateQrCodeActivity.Companion companion = GenerateQrCodeActivity.Companion;
            FragmentActivity _mActivity = ConfManagerFragment.getActivityFor(this.fragment);
            Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            qrConfId = this.fragment.getPresenter()
                    .getConfID();
            Intrinsics.checkExpressionValueIsNotNull(qrConfId, "presenter.confID");
            CharSequence remoteUserName = ConfManagerFragment.getRemoteUserName(this.fragment);
            if (remoteUserName == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String pwd = remoteUserName.toString();
            // The last argument is a fixed title meaning "video conference".
            companion.start(_mActivity, qrConfId, pwd, "视频会议");
        } else {
            this.fragment.toast("生成二维码失败，请稍后重试");

        }
    }

    @Override
    public void onMinimize() {
        ConfManagerFragment.minimizeConfFor(this.fragment);
    }

    @Override
    public void endConf() {
        ConfManagerFragment.Companion companion = ConfManagerFragment.Companion;
        String qrConfId = this.fragment.getPresenter()
                .getConfID();
        Intrinsics.checkExpressionValueIsNotNull(qrConfId, "presenter.confID");
        // The conference ID is saved on the companion, and a close event is posted on the RxBus
        // before the presenter finishes the conference.
        companion.setPendingConfId(qrConfId);
        RxBus.instance
                .send(new RxCloseVideoItem(2, ""));
        this.fragment.getPresenter()
                .finishConf();
        ConfManagerFragment.Companion.setLeavingConf(false);
        this.fragment.toast("会议结束");
        this.fragment.getPresenter()
                .finishAct(ConfManagerFragment.getActivityFor(this.fragment));


    }

    @Override
    public void leaveConf() {
        this.fragment.getPresenter()
                .closeConf();
        // Only for the user's own meeting does a hint appear saying it can be rejoined from their
        // meetings.
        if (ConfManagerFragment.Companion.isOwnMeeting()) {
            this.fragment.toast("可通过我的会议重新加入");
        }

        ConfManagerFragment.Companion.setLeavingConf(false);
        this.fragment.getPresenter()
                .finishAct(ConfManagerFragment.getActivityFor(this.fragment));
    }

    @Override
    public void switchCamera() {

        this.fragment.getPresenter()
                .switchCamera();

        // The camera index is read after switching: 1 announces the front camera, and any other
        // value announces the rear camera.
        if (this.fragment.getPresenter().mCameraIndex== 1) {
            fragment.toast("前置摄像头");
        }else{
            fragment.toast("后置摄像头");
        }

    }

}

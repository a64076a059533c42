/*
 * Stores the share flag on the fragment. When sharing is on, it opens the conference data screen
 * through an implicit intent carrying the conference ID, the fragment's audio-mode flag and the
 * share flag.
 */
package app.conf.listeners;

import android.content.Intent;

import com.huawei.opensdk.ec_sdk_demo.util.ActivityUtil;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;

public final class StartConfRunnable implements Runnable {
    public final ConfManagerVoiceFragment fragment;
    public final boolean startShare;

    public StartConfRunnable(ConfManagerVoiceFragment confManagerVoiceFragment, boolean z) {
        this.fragment = confManagerVoiceFragment;
        this.startShare = z;
    }

    @Override
    public final void run() {
        ConfManagerVoiceFragment.setSharing(this.fragment, startShare);
        // The flag is read back just after it is set, so it follows startShare; false only records
        // the flag and starts nothing.
        if (ConfManagerVoiceFragment.isSharingOf(fragment)) {
            Intent intent = new Intent("android.intent.action.conf_data_activity");
            intent.putExtra("conf_id", ConfManagerVoiceFragment.getConfId(fragment));
            intent.putExtra("is_video_conf", ConfManagerVoiceFragment.isAudioModeOf(fragment));
            intent.putExtra("is_start_share_conf", ConfManagerVoiceFragment.isSharingOf(fragment));
            ActivityUtil.startActivity(ConfManagerVoiceFragment.getActivityOf(fragment), intent);
        }
    }
}

/*
 * Handler that applies voice conference updates to the fragment's views and fields, by message
 * code. Code 1 shows the elapsed meeting text and mirrors it to the floating window while that
 * window is alive. Code 2 marks the fragment as in a meeting. Code 5 stores the upload speed,
 * download speed and a flag from the message bundle, and shows a poor-network notice. Other codes
 * are ignored.
 */
package app.conf.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvatix.sjoem.WindowVideo;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;

import app.ui.ids.ViewIds;
import ui.conf.floating.FloatingConfWindow;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceConfHandler extends Handler {
    public final ConfManagerVoiceFragment fragment;

    public VoiceConfHandler(ConfManagerVoiceFragment confManagerVoiceFragment, Looper mainLooper) {
        // Messages are handled on whatever looper is passed in; the view updates below need it to
        // be the UI thread's looper.
        super(mainLooper);
        this.fragment = confManagerVoiceFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        switch (msg.what) {
            case 1: {
                // The cached lookup can return null, for example when the view is gone, and the
                // update is then skipped.
                TextView text = (TextView) fragment._$_findCachedViewById(ViewIds.tv_meeting_tip);
                if (text != null) {
                    TextView textView = (TextView) fragment._$_findCachedViewById(ViewIds.tv_meeting_tip);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "tv_meeting_tip");
                    // msg.obj holds the time text; the same value, as a string, goes to the
                    // floating window.
                    textView.setText("会议中  " + msg.obj);
                    if (WindowVideo.ALIVE) {
                        FloatingConfWindow.getInstance().setTimeText(msg.obj.toString());
                    }
                }
                return;
            }
            case 2:
                ConfManagerVoiceFragment.setInMeeting(this.fragment, true);
                return;
            case 5:
                // The bundle keys upKb and downKb hold the speeds, stored in the fragment's fields
                // as they are named, and OKORNO holds a flag; a missing key reads as 0.
                ConfManagerVoiceFragment.setLastMuteTime(this.fragment, msg.getData().getLong("upKb"));
                ConfManagerVoiceFragment.setLastSpeakerTime(this.fragment, msg.getData().getLong("downKb"));
                ConfManagerVoiceFragment.setLastShareTime(this.fragment, msg.getData().getLong("OKORNO"));

                // A flag value of 2 reveals the speed bar and resets the stored flag to 0;
                // messages without 2 leave the bar's visibility unchanged.
                if (ConfManagerVoiceFragment.getLastShareTime(this.fragment) == 2) {
                    ConfManagerVoiceFragment.setLastShareTime(this.fragment, 0);
                    LinearLayout linearLayout = (LinearLayout) fragment._$_findCachedViewById(ViewIds.ll_netspeed);
                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                }
                TextView text1 = (TextView) fragment._$_findCachedViewById(ViewIds.tv_netspeed);
                if (text1 != null) {
                    // The text updates on every code 5 message, whether or not the bar is visible;
                    // e.g. upKb 12 and downKb 30 show 12k/s and 30k/s.
                    text1.setText("当前网络状态不佳，由此给您带来不便，敬请谅解！\n上行速度："
                            + ConfManagerVoiceFragment.getLastMuteTime(fragment) + "k/s 下行速度："
                            + ConfManagerVoiceFragment.getLastSpeakerTime(fragment) + "k/s");
                }
                return;
        }

    }
}

/*
 * Handles the join-video-conference result. A non-empty conference ID marks the fragment as in a
 * meeting and stores the ID on both the presenter and the fragment. An empty ID shows a failure
 * toast and ends the conference.
 */
package app.conf.listeners;

import com.torvatix.m.RxJoinVideoConfSuccessItem;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;

import io.reactivex.functions.Consumer;

public final class JoinConfSuccessConsumer implements Consumer<RxJoinVideoConfSuccessItem> {
    public final ConfManagerVoiceFragment fragment;

    public JoinConfSuccessConsumer(ConfManagerVoiceFragment confManagerVoiceFragment) {
        this.fragment = confManagerVoiceFragment;
    }

    @Override
    public final void accept(RxJoinVideoConfSuccessItem rxJoinVideoConfSuccessItem) {
        if (rxJoinVideoConfSuccessItem.getConfID().length() > 0) {
            ConfManagerVoiceFragment.setInMeeting(this.fragment, true);
            ConfManagerVoiceFragment.setMinimizable(this.fragment, true);
            ConfManagerVoiceFragment.setToolbarEnabled(this.fragment, true);
            this.fragment.getPresenter().setConfID(rxJoinVideoConfSuccessItem.getConfID());
            ConfManagerVoiceFragment.setConfId(this.fragment, rxJoinVideoConfSuccessItem.getConfID());
            // When isMinimizableOf holds, the current wall-clock time in milliseconds becomes the
            // start time and audio switches to the loudspeaker route.
            if (ConfManagerVoiceFragment.isMinimizableOf(this.fragment)) {
                ConfManagerVoiceFragment.setStartTime3(this.fragment, Long.valueOf(System.currentTimeMillis()));
                ConfManagerVoiceFragment.setLoudspeakerRoute(this.fragment);
            }
        } else {
            // An empty ID counts as a failed creation: the toast is shown before the conference is
            // torn down.
            this.fragment.toast("创建会议失败");
            ConfManagerVoiceFragment.endConferenceFor(this.fragment);
        }
    }
}

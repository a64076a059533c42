/*
 * Reacts to a close-video event by choosing one of three exits: stop the floating call window and
 * finish the activity, finish the activity only, or close the conference through the presenter.
 */
package app.conf.listeners;

import com.torvatix.base.MApplication;
import com.torvatix.m.RxCloseVideoItem;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;

import io.reactivex.functions.Consumer;

public final class CloseVideoConsumer implements Consumer<RxCloseVideoItem> {
    public final ConfManagerVoiceFragment fragment;

    public CloseVideoConsumer(ConfManagerVoiceFragment confManagerVoiceFragment) {
        this.fragment = confManagerVoiceFragment;
    }

    @Override
    public final void accept(RxCloseVideoItem rxCloseVideoItem) {
        // The call-window check comes first, so item 1 matters only outside that window; any other
        // item closes the conference and clears the voice-conference flag.
        if (MApplication.inCallWindow) {
            MApplication.Companion.getInstance().stopConfWindow();
            MApplication.Companion.getInstance().finishActivity(null);
        } else if (rxCloseVideoItem.getItem() == 1) {
            MApplication.Companion.getInstance().finishActivity(null);
        } else {
            this.fragment.getPresenter().closeConf();
            ConfManagerVoiceFragment.Companion.setVoiceConfActive(false);
        }
    }
}

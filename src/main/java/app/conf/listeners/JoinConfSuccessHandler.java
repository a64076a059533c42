/*
 * Completes the join flow when a join-success event arrives. It hides the loading overlay, marks
 * the fragment joined and in conference, and enables its controls. A non-empty conference ID is
 * then stored on both the fragment and its presenter before the leave control is shown and the
 * video layout is refreshed.
 */
package app.conf.listeners;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import com.torvatix.m.RxJoinVideoConfSuccessItem;
import com.torvatix.v.fragment.video.ConfManagerFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class JoinConfSuccessHandler implements Consumer<RxJoinVideoConfSuccessItem> {
    public final ConfManagerFragment fragment;

    public JoinConfSuccessHandler(ConfManagerFragment confManagerFragment) {
        this.fragment = confManagerFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(RxJoinVideoConfSuccessItem rxJoinVideoConfSuccessItem) {
        ConfManagerFragment.showGuideFor(fragment);
        LinearLayout linearLayout = (LinearLayout) fragment._$_findCachedViewById(ViewIds.ll_loading_main);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "ll_loading_main");
        linearLayout.setVisibility(8);
        ConfManagerFragment.setConfJoined(fragment, true);
        ConfManagerFragment.setInConf(fragment, true);
        ConfManagerFragment.setControlsEnabledFor(fragment, true);
        // An empty conference ID counts as failure: a toast reports that creating the meeting
        // failed and the conference is ended, although the joined and in-conference flags were
        // already set above.
        if (rxJoinVideoConfSuccessItem.getConfID().length() > 0) {
            ConfManagerFragment.setConfId(fragment, rxJoinVideoConfSuccessItem.getConfID());
            fragment.getPresenter().setConfID(rxJoinVideoConfSuccessItem.getConfID());
            TextView textView = (TextView) fragment._$_findCachedViewById(ViewIds.leave_iv);
            Intrinsics.checkExpressionValueIsNotNull(textView, "leave_iv");
            textView.setVisibility(0);
            ConfManagerFragment.refreshVideoLayoutFor(fragment);
            return;
        }
        fragment.toast("创建会议失败");
        ConfManagerFragment.endConferenceFor(fragment);
    }
}

/*
 * Refreshes conference details. It records whether the user is chairman, and for video conferences
 * it shows the subject and queries details. It also fills in the subject on the saved join-ID
 * history entry for this conference.
 */
package app.conf.listeners;

import android.widget.TextView;

import com.google.gson.Gson;
import com.torvatix.m.video.IDHistory;
import com.torvatix.sjoem.SPreference;
import com.torvatix.v.fragment.video.ConfManagerFragment;
import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class ConfDetailRefreshTask implements Runnable {
    public final ConfManagerFragment fragment;

    public ConfDetailRefreshTask(ConfManagerFragment confManagerFragment) {
        this.fragment = confManagerFragment;
    }

    @Override
    public final void run() {
        // The chairman flag is stored on the companion before the title step, because isOwnMeeting
        // below reads it back from there.
        ConfManagerFragment.Companion.setOwnMeeting(this.fragment.getPresenter().isChairMan());
        if (ConfManagerFragment.isVideoEnabledFor(this.fragment)) {
            // Chairmen keep their current title; only non-chair users get the presenter's subject
            // written into the title view.
            if (!ConfManagerFragment.Companion.isOwnMeeting()) {
                TextView textView = (TextView) this.fragment._$_findCachedViewById(ViewIds.tv_conf_title);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tv_conf_title");
                textView.setText(this.fragment.getPresenter().getSubject());
            }
            this.fragment.getPresenter().queryConfDetail(this.fragment.getPresenter().getConfID());
            // The history is stored under joinIdSetStr as a JSON array of IDHistory; the empty
            // default means nothing was saved, and that skips parsing.
            String joinIdHistory = SPreference.Companion.findPreference("joinIdSetStr", "");
            if (joinIdHistory.length() > 0) {
                Object fromJson = new Gson().fromJson(joinIdHistory, IDHistory[].class);
                Intrinsics.checkExpressionValueIsNotNull(fromJson, "Gson().fromJson<Array<ID…y<IDHistory>::class.java)");
                Iterable histories = kotlin.collections.ArraysKt.asList((Object[]) fromJson);
                // Fill in a missing subject for the current conference and store the history again
                for (IDHistory iDHistory : (Iterable<IDHistory>) histories) {
                    if (Intrinsics.areEqual((Object) this.fragment.getPresenter().getConfID(), (Object) iDHistory.getConfId())) {
                        CharSequence subject = iDHistory.getSubject();
                        if (subject == null || subject.length() == 0) {
                            iDHistory.setSubject(this.fragment.getPresenter().getSubject());
                            // The whole list is serialized and written again on each matching
                            // entry, so the edited subject persists; entries that already have a
                            // subject are left alone.
                            SPreference.Companion.putPreference("joinIdSetStr", new Gson().toJson(histories));
                        }
                    }
                }
            }
        }
    }
}

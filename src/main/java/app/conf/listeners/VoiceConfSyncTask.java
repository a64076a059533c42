/*
 * Runnable that syncs the voice conference screen with the presenter. It sets the companion's
 * personal-conference flag from the chairman check. While in a conference it shows the subject for
 * non-personal conferences, requests conference details, and fills in missing subjects in the
 * saved join-ID history.
 */
package app.conf.listeners;

import com.google.gson.Gson;
import com.torvatix.m.video.IDHistory;
import com.torvatix.sjoem.SPreference;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class VoiceConfSyncTask implements Runnable {
    public final ConfManagerVoiceFragment fragment;

    public VoiceConfSyncTask(ConfManagerVoiceFragment confManagerVoiceFragment) {
        this.fragment = confManagerVoiceFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean isChairMan = this.fragment.getPresenter().isChairMan();
        // This flag is set from the chairman check whether or not a conference is active.
        ConfManagerVoiceFragment.Companion.setPersonalConf(isChairMan);
        if (ConfManagerVoiceFragment.isInConference(fragment)) {
            if (!ConfManagerVoiceFragment.Companion.isPersonalConf()) {
                ConfManagerVoiceFragment confManagerVoiceFragment = fragment;
                String subject = confManagerVoiceFragment.getPresenter().getSubject();
                Intrinsics.checkExpressionValueIsNotNull((Object) subject, "presenter.subject");
                ConfManagerVoiceFragment.showSubject(confManagerVoiceFragment, subject);
            }
            fragment.getPresenter().queryConfDetail(fragment.getPresenter().getConfID());
            SPreference.Companion companion = SPreference.Companion;
            // The history is a JSON array of IDHistory stored under joinIdSetStr; the empty
            // default skips parsing altogether.
            String findPreference = companion.findPreference("joinIdSetStr", "");
            boolean z = true;
            if (findPreference.length() <= 0) {
                z = false;
            }
            if (z) {
                Object fromJson = new Gson().fromJson(findPreference, IDHistory[].class);
                Intrinsics.checkExpressionValueIsNotNull(fromJson, "Gson().fromJson<Array<ID…y<IDHistory>::class.java)");
                // asList wraps the parsed array, so setSubject changes the same objects that
                // toJson writes back.
                Iterable histories = kotlin.collections.ArraysKt.asList((Object[]) fromJson);
                Iterator it = histories.iterator();
                while (it.hasNext()) {
                    IDHistory history = (IDHistory) it.next();
                    // Each entry whose ID matches the current conference and whose subject is null
                    // or empty gets the presenter's subject. The whole list is saved after each
                    // change, so two matching blank entries give two writes.
                    if (Intrinsics.areEqual((Object) fragment.getPresenter().getConfID(), (Object) history.getConfId())) {
                        String subject2 = history.getSubject();
                        if (subject2 == null || subject2.length() == 0) {
                            history.setSubject(fragment.getPresenter().getSubject());
                            companion.putPreference("joinIdSetStr", new Gson().toJson(histories));
                        }
                    }
                }
            }
        }
    }
}

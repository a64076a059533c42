/*
 * On a tap, calls SearchListFragment's closeInput and then presses back on the hosting activity;
 * requireActivity throws if the fragment is detached at that moment.
 */
package app.meeting;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class BackButtonListener extends NoDoubleClickListener {
    public final SearchListFragment owner;

    public BackButtonListener(SearchListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");

        owner.closeInput();
        owner.requireActivity().onBackPressed();
    }
}

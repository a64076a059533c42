/*
 * Hides the fl_select container of an InviteAccountFragment while the soft keyboard is shown and
 * shows it again when the keyboard hides. The keyboard height argument is ignored in both
 * callbacks.
 */
package app.conf.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.torvatix.sjoem.SoftKeyBoardListener;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class KeyBoardVisibilityListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    public final InviteAccountFragment meetingListFragment;

    public KeyBoardVisibilityListener(InviteAccountFragment meetingListFragment) {
        this.meetingListFragment = meetingListFragment;
    }

    @Override
    public void keyBoardHide(int i) {
        FrameLayout frameLayout = (FrameLayout) meetingListFragment._$_findCachedViewById(ViewIds.fl_select);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "fl_select");
        // VISIBLE here pairs with GONE below rather than INVISIBLE, so the container gives up its
        // layout space while the keyboard is up.
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void keyBoardShow(int i) {
        FrameLayout frameLayout = (FrameLayout) meetingListFragment._$_findCachedViewById(ViewIds.fl_select);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "fl_select");
        frameLayout.setVisibility(View.GONE);
    }
}

package app.meeting;

import android.view.View;

import app.ui.ids.ViewIds;
import com.torvatix.sjoem.SoftKeyBoardListener;

/**
 * Hides fl_select while the soft keyboard is up and shows it again when it closes. The height is
 * unused.
 */
public final class InviteSearchSoftKeyboardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    public final InviteSearchFragment owner;

    public InviteSearchSoftKeyboardListener(InviteSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void keyBoardHide(int height) {
        owner._$_findCachedViewById(ViewIds.fl_select).setVisibility(View.VISIBLE);
    }

    @Override
    public void keyBoardShow(int height) {
        owner._$_findCachedViewById(ViewIds.fl_select).setVisibility(View.GONE);
    }
}

/*
 * On click, looks up the message center fragment's app bar through its view cache and asks it to
 * expand fully; the resulting offset change lets AppBarOffsetListener hide the drop-down arrow
 * again.
 */
package app.home.fragment;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.ids.ViewIds;

public final class ExpandAppBarClickListener implements View.OnClickListener {
    public final MessageCenterFragment fragment;

    public ExpandAppBarClickListener(MessageCenterFragment messageCenterFragment) {
        this.fragment = messageCenterFragment;
    }

    @Override
    public final void onClick(View it) {
        ((AppBarLayout) this.fragment._$_findCachedViewById(ViewIds.appBarLayout)).setExpanded(true);
    }
}

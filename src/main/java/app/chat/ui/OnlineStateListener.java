/*
 * Redraws the whole fragment list whenever online state changes.
 */
package app.chat.ui;

import app.home.fragment.BaseFragment;

import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;

import java.util.Set;

public final class OnlineStateListener implements OnlineStateChangeObserver {
    public final BaseFragment fragment;

    public OnlineStateListener(BaseFragment baseFragment) {
        fragment = baseFragment;
    }

    @Override
    public final void onlineStateChange(Set<String> set) {
        // A full data-set change is used because the set of changed accounts is never read.
        fragment.notifyDataSetChanged();
    }
}

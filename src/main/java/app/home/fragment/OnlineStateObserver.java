/*
 * Refreshes the whole fragment list through notifyDataSetChanged whenever online states change,
 * without looking at which accounts changed.
 */
package app.home.fragment;

import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;

import java.util.Set;

/**
 * 上线状态改变监听
 */
public final class OnlineStateObserver implements OnlineStateChangeObserver {
    /**
     * 上线状态改变监听
     *
     * @param accounts 账号
     */
    @Override
    public final void onlineStateChange(Set<String> accounts) {
        this.fragment.notifyDataSetChanged();
    }

    /**
     * 上线状态改变监听
     *
     * @param fragment 父类
     */
    public OnlineStateObserver(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    public final BaseFragment fragment;
}

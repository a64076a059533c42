/*
 * Asks the message service for recent contacts and hands the asynchronous result to
 * RecentContactsResultCallback. That callback reaches the fragment through this loader's fragment
 * field.
 */
package app.home.fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * 最近联系列表加载
 */
public final class RecentContactsLoader implements Runnable {
    /**
     * 列表加载
     */
    @Override
    public final void run() {
        // The double cast lets the callback, typed for List<? extends RecentContact>, be passed
        // where the query expects a RequestCallback for List<RecentContact>.
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback((RequestCallback<List<RecentContact>>) (RequestCallback) new RecentContactsResultCallback(this));
    }

    /**
     * 最近联系
     *
     * @param fragment 父类
     */
    public RecentContactsLoader(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public final BaseFragment fragment;
}

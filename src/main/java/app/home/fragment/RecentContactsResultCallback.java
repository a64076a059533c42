/*
 * Receives the recent-contacts query result. On code 200 with a non-null list, it stores the list
 * on the loader's fragment and updates the empty view if the fragment is still added.
 */
package app.home.fragment;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * 最近联系人结果回调
 */
public final class RecentContactsResultCallback extends RequestCallbackWrapper<List<? extends RecentContact>> {
    /**
     * @param code        状态码
     * @param recents     最近联系
     * @param exception   异常
     */
    @Override
    public void onResult(int code, List<? extends RecentContact> recents, Throwable exception) {
        // Any other code, or a null list, leaves the fragment's data unchanged; the exception is
        // never read.
        if (code == 200 && recents != null) {
            BaseFragment.setRecentContacts(this.loader.fragment, recents);
            // The list is stored even when the fragment is detached; only the view update is
            // skipped.
            if (loader.fragment.isAdded()) {
                BaseFragment.updateEmptyView(loader.fragment);
            }
        }
    }

    /**
     * 最近联系人结果回调
     *
     * @param loader 加载任务
     */
    public RecentContactsResultCallback(final RecentContactsLoader loader) {
        this.loader = loader;
    }

    public final RecentContactsLoader loader;
}

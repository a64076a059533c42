package app.chat.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.PermissionChecker;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.torvatix.sjoem.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of a message screen that lists the user's recent conversations (IM), newest and sticky
 * first, kept up to date while the view lives; the screen closes when the user logs out. A
 * subclass shows them with initRecentContacts(recyclerView).
 */
public abstract class BaseFragment extends app.base.fragment.BaseFragment {
    /** The tag bit of a conversation kept at the top. */
    public static final long RECENT_TAG_STICKY = 1L;

    private final List<RecentContact> items = new ArrayList<>();
    private RecentContactAdapter adapter;
    private RecentContactsCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> changed) {
            handler.post(new RunIfAddedRunnable(BaseFragment.this, BaseFragment.this::loadRecentContacts));
        }
    };

    /** Shows the recent conversations in recyclerView, loads them, and follows their changes. */
    protected void initRecentContacts(RecyclerView recyclerView) {
        adapter = new RecentContactAdapter(items);
        callback = new RecentContactsListener(this);
        adapter.setCallback(callback);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecentContactClickListener(this));
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        addSubscribe(RxBus.instance.register(PermissionChecker.class, AndroidSchedulers.mainThread(), new LoginStateConsumer(this)));
        loadRecentContacts();
    }

    private void loadRecentContacts() {
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback((RequestCallback<List<RecentContact>>) (RequestCallback) new RecentContactsRequestCallback(this));
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public static RecyclerView.Adapter getAdapter(BaseFragment fragment) {
        return fragment.adapter;
    }

    public static List<RecentContact> getItems(BaseFragment fragment) {
        return fragment.items;
    }

    public static FragmentActivity getHostActivity(BaseFragment fragment) {
        return fragment.requireActivity();
    }

    /** The conversations as the SDK gave them. */
    public static void setRecentList(BaseFragment fragment, List<? extends RecentContact> recents) {
        fragment.items.clear();
        fragment.items.addAll(recents);
    }

    public static void refreshRecentView(BaseFragment fragment) {
        refreshList(fragment, true);
        if (fragment.callback != null) {
            fragment.callback.onRecentContactsLoaded();
        }
    }

    /** Sorts and redraws the list; with unreadChanged the callback hears the new unread total. */
    public static void refreshList(BaseFragment fragment, boolean unreadChanged) {
        Collections.sort(fragment.items, RecentContactComparator.INSTANCE);
        fragment.notifyDataSetChanged();
        if (unreadChanged && fragment.callback != null) {
            int unread = 0;
            for (RecentContact recent : fragment.items) {
                unread += recent.getUnreadCount();
            }
            fragment.callback.onUnreadCountChange(unread);
        }
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public RecentContactsCallback getCallback() {
        return callback;
    }

    public List<RecentContact> getData() {
        return items;
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The IM company names have arrived: the rows show them. */
    public void bindPreSearchData() {
        notifyDataSetChanged();
    }

    /** Runs action on the main thread while the fragment is still added. */
    public void postRunnable(Runnable action) {
        handler.post(new RunIfAddedRunnable(this, action));
    }

    /** The long-press menu of a conversation: delete it. */
    public void showDeleteDialog(final RecentContact recent, final int position) {
        final ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), new String[]{"删除该聊天"}, null);
        dialog.isTitleShow(false);
        dialog.setOnOperItemClickL((parent, view, which, id) -> {
            dialog.dismiss();
            new RecentDeleteClickListener(this, recent, position).onClick();
        });
        dialog.show();
    }
}

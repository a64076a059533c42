package app.home.fragment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.ReqCompany;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.remote.api.RetrofitFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the message tab: the user's recent conversations (IM), newest and sticky first, kept up
 * to date while the view lives. A subclass shows them with initRecentContacts(recyclerView); its
 * layout holds the ViewStub viewStub2 of the empty background.
 */
public abstract class BaseFragment extends app.base.fragment.BaseFragment {
    /** The tag bit of a conversation kept at the top. */
    public static final long RECENT_TAG_STICKY = 1L;

    private final List<RecentContact> items = new ArrayList<>();
    private List<RecentContact> recentList;
    private RecentContactAdapter adapter;
    private RecentContactsCallback callback;
    private RelativeLayout emptyBg;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> changed) {
            handler.post(new RunIfAddedRunnable(BaseFragment.this, new RecentContactsLoader(BaseFragment.this)));
        }
    };

    /** Shows the recent conversations in recyclerView, loads them, and follows their changes. */
    protected void initRecentContacts(RecyclerView recyclerView) {
        adapter = new RecentContactAdapter(items);
        callback = new RecentContactsListener(this);
        adapter.setCallback(callback);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecentContactItemClickListener(this));
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        new RecentContactsLoader(this).run();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public static BaseQuickAdapter getAdapter(BaseFragment fragment) {
        return fragment.adapter;
    }

    public static RecentContactsCallback getCallback(BaseFragment fragment) {
        return fragment.callback;
    }

    public static RelativeLayout getEmptyBg(BaseFragment fragment) {
        return fragment.emptyBg;
    }

    public static void setEmptyBg(BaseFragment fragment, RelativeLayout emptyBg) {
        fragment.emptyBg = emptyBg;
    }

    public static Activity getHostActivity(BaseFragment fragment) {
        return fragment.requireActivity();
    }

    public static List<RecentContact> getRecentList(BaseFragment fragment) {
        return fragment.recentList;
    }

    /** The conversations as the SDK gave them. */
    public static void setRecentContacts(BaseFragment fragment, List<? extends RecentContact> recents) {
        fragment.recentList = new ArrayList<>(recents);
        fragment.items.clear();
        fragment.items.addAll(recents);
        refreshData(fragment, true);
        if (fragment.callback != null) {
            fragment.callback.onRecentContactsLoaded();
        }
    }

    /** Sorts and redraws the list; with unreadChanged the callback hears the new unread total. */
    public static void refreshData(BaseFragment fragment, boolean unreadChanged) {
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

    public static void updateEmptyView(BaseFragment fragment) {
        new EmptyViewUpdater(fragment, true).run();
    }

    /** The long-press menu of a conversation: delete it, or keep it at the top (or not). */
    public static void showRecentDeleteDialog(final BaseFragment fragment, final RecentContact recent, final int position) {
        String sticky = CommonUtil.isTagSet(recent, RECENT_TAG_STICKY) ? "取消置顶" : "置顶该聊天";
        final ActionSheetDialog dialog = new ActionSheetDialog(fragment.getActivity(), new String[]{"删除该聊天", sticky}, null);
        dialog.isTitleShow(false);
        dialog.setOnOperItemClickL((parent, view, which, id) -> {
            dialog.dismiss();
            if (which == 0) {
                new DeleteRecentContactListener(fragment, recent, position).onClick();
            } else {
                new TagToggleListener(fragment, recent).onClick();
            }
        });
        dialog.show();
    }

    /** The recent list has loaded: the names and companies of its partners are fetched. */
    public void getData() {
        ReqCompany request = new ReqCompany();
        request.list = new ArrayList<>();
        for (RecentContact recent : items) {
            request.list.add(recent.getContactId());
        }
        addSubscribe(RetrofitFactory.api.getUserListByIMAccount(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompanyListCallback(this)));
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
}

package app.home.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.api.NimUIKit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvatix.R;
import com.torvatix.base.MApplication;
import com.torvatix.m.EmptyVO;
import com.torvatix.m.ReqMsgVO;
import com.torvatix.m.login.AvailableServiceVO;
import com.torvatix.m.msg.RespMsgCountVO;
import com.torvatix.sjoem.RxBus;
import com.torvatix.v.activity.ConfActivity;

import java.util.HashMap;

import app.permission.PermissionChecker;
import app.remote.api.RetrofitFactory;
import app.ui.ids.ViewIds;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The Message tab of MainFragment: unread counts of the system and business messages and the
 * shortcuts to them, to video meetings (sign-in, join, schedule, my meetings), to the work-bench and to customer service. A pull, a new
 * session (PermissionChecker on the bus) and each switch to the tab reload the counts. Below them,
 * the recent IM conversations (BaseFragment).
 */
public final class MessageCenterFragment extends BaseFragment {
    public static final Companion companion = new Companion();
    public HashMap<Integer, View> viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_center;
    }

    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(i);
        if (view == null) {
            if (getView() == null) {
                return null;
            }
            view = getView().findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public static final FragmentActivity getHostActivity(MessageCenterFragment fragment) {
        return fragment._mActivity;
    }

    /**
     * Asks for both unread counts; without a session the badges stay hidden and the refresh ends.
     */
    public static final void refreshOnResume(MessageCenterFragment fragment) {
        if (MApplication.loginInfo == null) {
            fragment.onRequestEnd();
            return;
        }
        fragment.loadMsgCount(new ReqMsgVO("SYSTEM", null, null));
        fragment.loadMsgCount(new ReqMsgVO("BUSINESS", null, null));
    }

    @Override
    public void initEventAndData() {
        ((AppBarLayout) _$_findCachedViewById(ViewIds.appBarLayout)).addOnOffsetChangedListener(new AppBarOffsetListener(this));
        _$_findCachedViewById(ViewIds.iv_drop_down).setOnClickListener(new ExpandAppBarClickListener(this));
        _$_findCachedViewById(ViewIds.rl_system).setOnClickListener(new MsgActivityOpenListener(this));
        _$_findCachedViewById(ViewIds.rl_business).setOnClickListener(new MsgActivityLaunchListener(this));
        _$_findCachedViewById(ViewIds.tv_videoconferencing).setOnClickListener(new VideoConferenceClickListener(this));
        _$_findCachedViewById(R.id.tv_join_meeting).setOnClickListener(v -> ConfActivity.Companion.startMode20(_mActivity));
        _$_findCachedViewById(R.id.tv_schedule_meeting).setOnClickListener(v -> ConfActivity.Companion.startMode30(_mActivity));
        _$_findCachedViewById(R.id.tv_my_meetings).setOnClickListener(v -> ConfActivity.Companion.startMode10(_mActivity));
        _$_findCachedViewById(R.id.tv_job_home).setOnClickListener(new JobClickListener(this));
        _$_findCachedViewById(ViewIds.tv_contact_service).setOnClickListener(new ServiceRequestClickListener(this));
        _$_findCachedViewById(R.id.tv_contacts).setOnClickListener(new ContactsClickListener(this));
        ((SmartRefreshLayout) _$_findCachedViewById(ViewIds.refreshLayout2)).setOnRefreshListener(new ListRefreshListener(this));
        addSubscribe(RxBus.instance.register(PermissionChecker.class, AndroidSchedulers.mainThread(), new RefreshEventConsumer(this)));
        initRecentContacts((RecyclerView) _$_findCachedViewById(R.id.recyclerView_recent));
        refreshOnResume(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getView() != null) {
            refreshOnResume(this);
        }
    }

    public final void loadMsgCount(ReqMsgVO request) {
        addSubscribe(RetrofitFactory.api.countPortalUserMessageNotRead(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new MsgCountCallback(this, request)));
    }

    public final void requestAvailableService(EmptyVO emptyVO) {
        showLoadingDialog(null);
        addSubscribe(RetrofitFactory.api.getAvailableService(emptyVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AvailableServiceCallback(this)));
    }

    /**
     * The badge of that message type shows the count, "99+" above 99, and hides at 0.
     */
    public final void showUnreadBadge(RespMsgCountVO countVO, String messageType) {
        TextView badge = (TextView) _$_findCachedViewById("BUSINESS".equals(messageType) ? ViewIds.tv_business_number : ViewIds.tv_system_number);
        if (badge == null) {
            return;
        }
        badge.setVisibility(countVO.count > 0 ? View.VISIBLE : View.GONE);
        badge.setText(countVO.count > 99 ? "99+" : String.valueOf(countVO.count));
    }

    /**
     * Opens the chat with the online service account (not the user's own) that has the fewest
     * conversations.
     */
    public final void openServiceChat(AvailableServiceVO serviceVO) {
        AvailableServiceVO.AvailableServiceList chosen = null;
        if (serviceVO.list != null) {
            for (AvailableServiceVO.AvailableServiceList item : serviceVO.list) {
                if (!TextUtils.isEmpty(item.imId) && !item.imId.equals(MApplication.loginInfo.imAccount)
                        && (chosen == null || item.receiveCount < chosen.receiveCount)) {
                    chosen = item;
                }
            }
        }
        if (chosen == null) {
            toast("暂无客服在线");
        } else {
            NimUIKit.startP2PSession(_mActivity, chosen.imId);
        }
    }

    public final void onRequestEnd() {
        dismissLoadingDialog();
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) _$_findCachedViewById(ViewIds.refreshLayout2);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    public static final class Companion {
        public final MessageCenterFragment newInstance() {
            return new MessageCenterFragment();
        }
    }
}

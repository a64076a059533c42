/*
 * Hosts four pages behind a bottom navigation bar and switches between them. initEventAndData
 * loads all four as root fragments, highlights the home tab, wires the tab clicks and subscribes
 * to home-item and main-item bus events. Every switch, whether it comes from a click or an event,
 * goes through selectTab, which restyles the tabs and shows the new page while hiding the old one.
 * selectedTab and currentFragment track the visible page, and handleBack uses them for a flow that
 * first returns to home and then needs a second press to exit. Views are found through a
 * per-fragment cache that is cleared when the view is destroyed.
 */
package app.home.fragment;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.base.fragment.BaseFragment;
import app.evaluate.JobFragment;
import app.download.ui.MineFragment;
import app.ui.ids.ViewIds;

import com.torvatix.R;
import com.torvatix.base.MApplication;
import com.torvatix.m.RxHomeItem;
import com.torvatix.m.RxMainItem;
import com.torvatix.sjoem.RxBus;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.login.state.LoggingOutState;
import lib.login.LoginStateManager;

public final class MainFragment extends BaseFragment {
    /**
     * Static holder whose setPendingTab forwards to the static setter below; HomeItemConsumer
     * calls it.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Static, so all instances share it; HomeItemConsumer sets it to the event's item just before
     * switching to tab 1.
     */
    public static int pendingTab = 0;
    /**
     * The page now shown; handleBack compares it with fragments[0] to decide whether back first
     * returns home.
     */
    public me.yokeyword.fragmentation.SupportFragment currentFragment;
    /**
     * The array index is the tab position (0 home, 1 job, 2 message center, 3 mine), and selectTab
     * indexes it directly, so a position must be 0 to 3.
     */
    public final BaseFragment[] fragments = {HomeFragment.Companion.create(), JobFragment.Companion.newInstance(), MessageCenterFragment.companion.newInstance(), MineFragment.Companion.create()};
    /**
     * Starts at 0, so home is the first page shown, and it stays in step with currentFragment.
     */
    public int selectedTab;
    /**
     * Maps a view id to its View; it is created lazily on first lookup and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;

	@Override
	public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if( hashMap != null ) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for an id, or finds it under the fragment's root view and caches it.
     * When the fragment has no view yet it returns null without caching. An id that is not found
     * is stored as null, so it is looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if( this.viewCache == null ) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        if( view == null ) {
            view = getView();
            if( view == null ) {
                return null;
            }
            view = view.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Static accessor that lets ExitHintHideConsumer reach the host activity to load its
     * animation.
     */
    public static final FragmentActivity getHostActivity(MainFragment fragment) {
        return fragment._mActivity;
    }

    public static final void setPendingTab(int tab) {
        pendingTab = tab;
    }

    /**
     * Static entry through which the navigation listeners and bus consumers reach selectTab.
     */
    public static final void selectTabOf(MainFragment fragment, int pos) {
        fragment.selectTab(pos);
    }

    /**
     * Returns at once when pos is already selected, so repeated taps neither restyle the tabs nor
     * re-show the page.
     */
    public final void selectTab(int pos) {
        if (this.selectedTab != pos) {
            // All four tabs are reset first so that only the branch below highlights one; going
            // from 2 to 0 clears the message tab and then lights the home tab.
            resetTabIcons();
            if (pos != 0) {
                if (pos == 1) {
                    ((ImageView) _$_findCachedViewById(ViewIds.iv_main_job)).setImageResource(R.drawable.home_tab_job_sel);
                    ((TextView) _$_findCachedViewById(ViewIds.tv_main_job)).setTextColor(getResources().getColor(R.color.red));
                } else if (pos == 2) {
                    ((ImageView) _$_findCachedViewById(ViewIds.iv_main_message)).setImageResource(R.drawable.home_tab_message_sel);
                    ((TextView) _$_findCachedViewById(ViewIds.tv_main_message)).setTextColor(getResources().getColor(R.color.red));
                } else if (pos == 3) {
                    ((ImageView) _$_findCachedViewById(ViewIds.iv_main_my)).setImageResource(R.drawable.home_tab_my_pre);
                    ((TextView) _$_findCachedViewById(ViewIds.tv_main_my)).setTextColor(getResources().getColor(R.color.red));
                }
            } else {
                ((ImageView) _$_findCachedViewById(ViewIds.iv_main_home)).setImageResource(R.drawable.home_tab_home_sel);
                ((TextView) _$_findCachedViewById(ViewIds.tv_main_home)).setTextColor(getResources().getColor(R.color.red));
            }
            // selectedTab still holds the old index here, which is why it is updated only after
            // the page that was showing has been hidden.
            showHideFragment(this.fragments[pos], this.fragments[this.selectedTab]);
            this.currentFragment = this.fragments[pos];
            this.selectedTab = pos;
        }
    }

    /**
     * Loads all four pages into the container with the page at selectedTab (0 at start) shown.
     * Home is highlighted directly because selectTab(0) would return early while selectedTab is
     * already 0. It then attaches the four tab click listeners and registers both bus consumers on
     * the main thread.
     */
    @Override
    public void initEventAndData() {
        BaseFragment[] baseFragmentArr = this.fragments;
        loadMultipleRootFragment(R.id.fl_main, this.selectedTab, baseFragmentArr[0], baseFragmentArr[1], baseFragmentArr[2], baseFragmentArr[3]);
        this.currentFragment = baseFragmentArr[this.selectedTab];
        ((ImageView) _$_findCachedViewById(ViewIds.iv_main_home)).setImageResource(R.drawable.home_tab_home_sel);
        ((TextView) _$_findCachedViewById(ViewIds.tv_main_home)).setTextColor(getResources().getColor(R.color.red));
        ((LinearLayout) _$_findCachedViewById(ViewIds.ll_main_home)).setOnClickListener(new HomeNavHomeListener(this));
        ((LinearLayout) _$_findCachedViewById(ViewIds.ll_main_job)).setOnClickListener(new HomeNavJobListener(this));
        ((LinearLayout) _$_findCachedViewById(ViewIds.ll_main_message)).setOnClickListener(new HomeNavMessageListener(this));
        ((LinearLayout) _$_findCachedViewById(ViewIds.ll_main_my)).setOnClickListener(new HomeNavMyListener(this));
        RxBus instance = RxBus.instance;
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "AndroidSchedulers.mainThread()");
        // Home-item events set the pending tab and switch to tab 1; main-item events switch to the
        // tab given by their item.
        addSubscribe(instance.register(RxHomeItem.class, scheduler, new HomeItemConsumer(this)));
        RxBus instance2 = RxBus.instance;
        Scheduler scheduler2 = AndroidSchedulers.mainThread();
        Intrinsics.checkExpressionValueIsNotNull(scheduler2, "AndroidSchedulers.mainThread()");
        addSubscribe(instance2.register(RxMainItem.class, scheduler2, new MainItemConsumer(this)));
    }

    /**
     * Puts all four tabs into their unselected look: the normal icons and the shared grey text
     * colour.
     */
    public final void resetTabIcons() {
        ((ImageView) _$_findCachedViewById(ViewIds.iv_main_home)).setImageResource(R.drawable.home_tab_home_nor);
        ((ImageView) _$_findCachedViewById(ViewIds.iv_main_my)).setImageResource(R.drawable.home_tab_my_nor);
        ((ImageView) _$_findCachedViewById(ViewIds.iv_main_job)).setImageResource(R.drawable.home_tab_job_nor);
        ((ImageView) _$_findCachedViewById(ViewIds.iv_main_message)).setImageResource(R.drawable.home_tab_message_nor);
        ((TextView) _$_findCachedViewById(ViewIds.tv_main_my)).setTextColor(getResources().getColor(R.color.T333333));
        ((TextView) _$_findCachedViewById(ViewIds.tv_main_home)).setTextColor(getResources().getColor(R.color.T333333));
        ((TextView) _$_findCachedViewById(ViewIds.tv_main_job)).setTextColor(getResources().getColor(R.color.T333333));
        ((TextView) _$_findCachedViewById(ViewIds.tv_main_message)).setTextColor(getResources().getColor(R.color.T333333));
    }

    /**
     * From any page other than home, back returns to home. On home with the exit hint hidden, it
     * shows the hint for two seconds. A second back while the hint is still visible exits: it logs
     * out first if a user is logged in, and otherwise only finishes the host activity.
     */
    public final void handleBack() {

        if (!Intrinsics.areEqual(this.currentFragment, this.fragments[0])) {
            selectTab(0);
        } else if (((TextView) _$_findCachedViewById(ViewIds.tvExit)).getVisibility() == 0) {
            MApplication.Companion.getInstance().finishActivity(null);
            // A logged-in user is moved to LoggingOutState before logout2(true) runs; this path
            // does not call finish on the activity.
            if (LoginStateManager.Companion.getInstance().isLoggedIn()) {
                LoginStateManager.Companion.getInstance().setState(new LoggingOutState());
                MApplication.Companion.getInstance().logout2(true);
            } else {
                this._mActivity.finish();
            }
        } else {
            // show the exit hint, then hide it again after two seconds
            ((TextView) _$_findCachedViewById(ViewIds.tvExit)).setVisibility(0);
            ((TextView) _$_findCachedViewById(ViewIds.tvExit)).startAnimation(AnimationUtils.loadAnimation(this._mActivity, R.anim.top_in));
            // interval followed by take(1) yields a single tick after two seconds; it is delivered
            // on the main thread so that ExitHintHideConsumer can animate the view and hide it.
            io.reactivex.Flowable.interval(2L, TimeUnit.SECONDS).take(1L).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ExitHintHideConsumer((TextView) _$_findCachedViewById(ViewIds.tvExit), this));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops views from the destroyed layout from being returned after a new
        // view is created.
        _$_clearFindViewByIdCache();
    }

    /**
     * Companion exposing setPendingTab; the constructor that takes a DefaultConstructorMarker only
     * delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public final void setPendingTab(int pos) {
            MainFragment.setPendingTab(pos);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

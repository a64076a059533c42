/*
 * Hosts two child lists on one screen, the conference member list and the invite list, and
 * switches between them with a two-segment control. initEventAndData reads the conference ID and
 * the chairman and video flags from the host activity's intent. It adds both children in one
 * transaction and wires the back button and the segment control, after which SegmentClickListener
 * flips which container is visible. Views are found through a per-instance cache that
 * onDestroyView clears.
 */
package app.conf.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.base.fragment.BaseFragment;
import app.ui.ids.ViewIds;
import com.torvatix.R;
import com.torvatix.v.fragment.video.InviteMeetingAccountListFragment;
import com.sevenheaven.segmentcontrol.SegmentControl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MeetingAccountListFragment extends BaseFragment {
    /**
     * Shared factory; create() returns a new fragment with no arguments, because all setup data is
     * read later from the activity intent.
     */
    public static final Factory factory = new Factory(null);
    public SegmentControl segmentControl;

    /**
     * Maps view IDs to views already looked up. It is created lazily and emptied when the view is
     * destroyed, so views from an old hierarchy are not reused.
     */
    public HashMap viewCache;

    public static final class Factory {
        public Factory() {
        }

        public final MeetingAccountListFragment create() {
            return new MeetingAccountListFragment();
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static accessor that lets listeners such as NavBackClickListener reach the inherited host
     * activity field.
     */
    public static final androidx.fragment.app.FragmentActivity getActivity(MeetingAccountListFragment meetingAccountListFragment) {
        return meetingAccountListFragment._mActivity;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for an ID, or looks it up in the root view and caches it. Before the
     * view exists it returns null and caches nothing.
     */
    public View _$_findCachedViewById(int i2) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i2));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i2);
        this.viewCache.put(Integer.valueOf(i2), findViewById);
        return findViewById;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_meeting_account_list;
    }

    @Override
    public void initEventAndData() {
        ((Toolbar) _$_findCachedViewById(ViewIds.toolbar)).setNavigationOnClickListener(new NavBackClickListener(this));
        ConfMemberListFragment.Companion companion = ConfMemberListFragment.Companion;
        Activity activity = this._mActivity;
        Intrinsics.checkExpressionValueIsNotNull((Object) activity, "_mActivity");
        // The conf_id extra must be present, because the non-null check throws when the intent
        // lacks it; the boolean extras default to false.
        String stringExtra = activity.getIntent().getStringExtra("conf_id");
        Intrinsics.checkExpressionValueIsNotNull((Object) stringExtra, "_mActivity.intent.getStr…xtra(UIConstants.CONF_ID)");
        Activity activity2 = this._mActivity;
        Intrinsics.checkExpressionValueIsNotNull((Object) activity2, "_mActivity");
        boolean booleanExtra = activity2.getIntent().getBooleanExtra("is_chairman", false);
        Activity activity3 = this._mActivity;
        Intrinsics.checkExpressionValueIsNotNull((Object) activity3, "_mActivity");
        // The member list fragment is built from the three extras and placed into fl1, the invite
        // list (it reads the conference from MeetingMgr) into fl2.
        ConfMemberListFragment create = companion.newInstance(stringExtra, booleanExtra, activity3.getIntent().getBooleanExtra("is_video_conf", false));
        androidx.fragment.app.FragmentActivity hostActivity = this._mActivity;
        Intrinsics.checkExpressionValueIsNotNull((Object) hostActivity, "_mActivity");
        androidx.fragment.app.FragmentTransaction transaction = hostActivity.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull((Object) transaction, "_mActivity.supportFragme…anager.beginTransaction()");
        // Both children are added in one transaction and both stay alive, so switching segments
        // only changes container visibility and never replaces a fragment.
        transaction.add(R.id.fl1, create);
        transaction.add(R.id.fl2, new InviteMeetingAccountListFragment());
        transaction.commit();
        SegmentControl segmentControl2 = (SegmentControl) _$_findCachedViewById(ViewIds.segment_control);
        Intrinsics.checkExpressionValueIsNotNull((Object) segmentControl2, "segment_control");
        // Also kept in a field so that getSegmentControl can hand the control to other code.
        this.segmentControl = segmentControl2;
        ((SegmentControl) _$_findCachedViewById(ViewIds.segment_control)).setOnSegmentControlClickListener(new SegmentClickListener(this));
        Activity activity4 = this._mActivity;
        Intrinsics.checkExpressionValueIsNotNull((Object) activity4, "_mActivity");
        // When opened for inviting, segment 1 is selected, the invite container is shown and the
        // member container is gone. Otherwise segment 0 is selected and the containers keep the
        // visibility set by the layout.
        if (activity4.getIntent().getBooleanExtra("is_to_invite", false)) {
            ((SegmentControl) _$_findCachedViewById(ViewIds.segment_control)).setSelectedIndex(1);
            FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.fl2);
            Intrinsics.checkExpressionValueIsNotNull((Object) frameLayout, "fl2");
            frameLayout.setVisibility(0);
            FrameLayout frameLayout2 = (FrameLayout) _$_findCachedViewById(ViewIds.fl1);
            Intrinsics.checkExpressionValueIsNotNull((Object) frameLayout2, "fl1");
            frameLayout2.setVisibility(8);
            return;
        }
        ((SegmentControl) _$_findCachedViewById(ViewIds.segment_control)).setSelectedIndex(0);
    }

    /**
     * Throws if called before initEventAndData has stored the control.
     */
    public final SegmentControl getSegmentControl() {
        SegmentControl segmentControl2 = this.segmentControl;
        if (segmentControl2 != null) {
            return segmentControl2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("egmentControl");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after super means a recreated view hierarchy is looked up afresh
        // instead of through stale entries.
        _$_clearFindViewByIdCache();
    }
}

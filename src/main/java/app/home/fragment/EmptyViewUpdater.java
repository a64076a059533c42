/*
 * Shows or hides the empty-list background of a BaseFragment. When the permission check passes and
 * showEmpty is set, it inflates the background from viewStub2 on first use, sizes it to the screen
 * height minus the px_210 dimension, and stores it on the fragment. It then makes the background
 * visible only if the recent-contact list is empty and hides it otherwise. If the first check
 * fails, an existing background keeps whatever visibility it had.
 */
package app.home.fragment;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.torvatix.R;
import app.permission.PermissionChecker;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 *无消息时的界面
 */
public final class EmptyViewUpdater implements Runnable {
    /**
     *更新界面
     */
    @Override
    public final void run() {
        PermissionChecker checker = PermissionChecker.getInstance();
        BaseFragment host = fragment;
        boolean visible = true;
        // When this fails, nothing below runs, so the background is neither shown nor hidden.
        if (checker.check(host, false) && this.showEmpty) {
            RelativeLayout emptyBg;
            // Inflation and sizing happen once; later runs find the stored background and go
            // straight to the visibility step.
            if (BaseFragment.getEmptyBg(fragment) == null) {
                Object view = fragment.getMView();
                if (view == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // A ViewStub can be inflated only once, so the inflated background is kept on the
                // fragment for later runs.
                view = ((ViewStub) ((View) view).findViewById(R.id.viewStub2)).inflate();
                View inflated = (View) view;
                BaseFragment owner = fragment;
                BaseFragment.setEmptyBg(owner,
                        (RelativeLayout) inflated.findViewById(R.id.rl_emptyBg));
                emptyBg = BaseFragment.getEmptyBg(fragment);
                if (emptyBg == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                ViewGroup.LayoutParams layoutParams = emptyBg.getLayoutParams();
                DisplayMetrics metrics = new DisplayMetrics();
                Activity activity = BaseFragment.getHostActivity(fragment);
                Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
                WindowManager windowManager = activity.getWindowManager();
                Intrinsics.checkExpressionValueIsNotNull(windowManager, "_mActivity.windowManager");
                windowManager.getDefaultDisplay().getMetrics(metrics);
                float screenHeight = metrics.heightPixels;
                activity = BaseFragment.getHostActivity(fragment);
                Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
                // Example: a display 1920 pixels high with px_210 resolving to 210 pixels gives a
                // height of 1710.
                layoutParams.height = (int) (screenHeight - activity.getResources().getDimension(R.dimen.px_210));
                emptyBg = BaseFragment.getEmptyBg(fragment);
                if (emptyBg == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                emptyBg.setLayoutParams(layoutParams);
            }

            emptyBg = BaseFragment.getEmptyBg(fragment);
            if (emptyBg != null) {
                // The same check is made again, and if it now fails, visible becomes false and the
                // background is hidden.
                if (PermissionChecker.getInstance().check(host, false)
                        && showEmpty) {
                    List recentList = BaseFragment.getRecentList(fragment);
                    if (recentList == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    // A non-empty recent list hides the background; an empty list leaves visible
                    // true and shows it.
                    if (!recentList.isEmpty()) {
                        visible = false;
                    }
                } else {
                    visible = false;
                }

                if (visible) {
                    emptyBg.setVisibility(View.VISIBLE);
                    return;
                }

                emptyBg.setVisibility(View.GONE);
            }
        }

    }

    /**
     *无消息时的界面
     *
     * @param fragment 父类
     * @param showEmpty 是否显示
     */
    public EmptyViewUpdater(BaseFragment fragment, boolean showEmpty) {
        this.fragment = fragment;
        this.showEmpty = showEmpty;
    }

    public final BaseFragment fragment;
    public final boolean showEmpty;
}

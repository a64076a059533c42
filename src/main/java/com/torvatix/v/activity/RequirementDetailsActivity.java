package com.torvatix.v.activity;

import android.content.Context;
import android.os.Bundle;

import com.torvatix.R;
import com.torvatix.base.MApplication;
import com.torvatix.sjoem.toast.ToastUtils;

import app.base.BaseSwipeBackActivity;
import app.base.fragment.MvpFragment;
import app.requirement.detail.RequirementDetailsFragment;
import app.util.ActivityLauncher;

public final class RequirementDetailsActivity extends BaseSwipeBackActivity {
    public static final Launcher companion = new Launcher();
    /**
     * The ids travel in the intent; these static fields keep the last value set and are used only
     * when the intent carries no id.
     */
    public static String requirementId = "";
    public static String reviewId = "";

    public static final void setRequirementId(String requirementId) {
        RequirementDetailsActivity.requirementId = requirementId;
    }

    public static final void setReviewId(String reviewId) {
        RequirementDetailsActivity.reviewId = reviewId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initView() {
        // 111 opens requirement details and 211 opens a review. Any other value leaves the frame
        // empty.
        int param = getIntent().getExtras().getInt("param");
        MvpFragment fragment;
        if (param == 111) {
            fragment = RequirementDetailsFragment.Companion.newInstance(this, getIntent().getExtras().getString("id", requirementId));
        } else if (param == 211) {
            fragment = app.delivery.dialog.RequirementDetailsFragment.Companion.newInstance(this, getIntent().getExtras().getString("id", reviewId));
        } else {
            return;
        }
        startFragmentDebounced(R.id.frameLayout, fragment, "");
    }

    public static final class Launcher {
        public Launcher() {}

        public final void openRequirementDetails(Context activity, String id) {
            // Without this permission code the user only gets a no-permission toast and nothing is
            // started.
            if (!MApplication.Companion.getPermissions().contains("0201000004")) {
                ToastUtils.showShort(activity, "您没权限查看详情");
                return;
            }
            // The id travels in the bundle; the static field is still set as well.
            setRequirementId(id);
            Bundle b = new Bundle();
            b.putInt("param", 111);
            b.putString("id", id);
            // The application context has no task of its own to start into
            if (activity.equals(MApplication.Companion.getInstance().getApplicationContext())) {
                ActivityLauncher.startNewTask(activity, RequirementDetailsActivity.class, b);
            } else {
                ActivityLauncher.start(activity, RequirementDetailsActivity.class, b);
            }
        }

        public final void openReview(Context activity, String id) {
            if (!MApplication.Companion.getPermissions().contains("0301000002")) {
                ToastUtils.showShort(activity, "您没权限查看详情");
                return;
            }
            // As with requirementId, the id travels in the bundle and the static field is still set.
            setReviewId(id);
            Bundle b = new Bundle();
            b.putInt("param", 211);
            b.putString("id", id);
            if (activity.equals(MApplication.Companion.getInstance().getApplicationContext())) {
                ActivityLauncher.startNewTask(activity, RequirementDetailsActivity.class, b);
            } else {
                ActivityLauncher.start(activity, RequirementDetailsActivity.class, b);
            }
        }
    }
}

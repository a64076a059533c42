/*
 * On a click delivered through onNoDoubleClick, opens the job screen with JobActivity's default
 * launcher, passing the message center fragment's host activity as the context.
 */
package app.home.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.activity.JobActivity;

import kotlin.jvm.internal.Intrinsics;

public final class JobClickListener extends NoDoubleClickListener {
    public final MessageCenterFragment fragment;

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // The launcher is read from JobActivity's static companion field, so no JobActivity
        // instance is needed to start it.
        JobActivity.Launcher launcher = JobActivity.companion;
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity returns null when the fragment is not attached; in that case a
        // NullPointerException is thrown and nothing is launched.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            launcher.startDefault(activity);
        }
    }

    public JobClickListener(MessageCenterFragment messageCenterFragment) {
        this.fragment = messageCenterFragment;
    }
}

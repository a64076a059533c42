package app.evaluate;

import android.view.View;

import com.torvatix.v.activity.JobActivity;
import kotlin.jvm.internal.Intrinsics;

public final class JobNavigateClick implements View.OnClickListener {

	public final JobHeaderHolder holder;

	public JobNavigateClick(JobHeaderHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		// Starts JobActivity in its default mode, launched from the host activity of the holder's
		// fragment.
		JobActivity.Launcher launcher = JobActivity.companion;
		androidx.fragment.app.FragmentActivity _mActivity = JobFragment.getHostActivity(holder.fragment);
		Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
		launcher.startDefault(_mActivity);
	}
}

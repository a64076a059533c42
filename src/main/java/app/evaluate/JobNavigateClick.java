package app.evaluate;

import android.view.View;

import com.torvatix.v.activity.JobActivity;
import kotlin.jvm.internal.Intrinsics;

public final class JobNavigateClick implements View.OnClickListener {

	public final JobFragment holder;

	public JobNavigateClick(JobFragment holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		// Starts JobActivity in its default mode, launched from the host activity of the
		// fragment.
		JobActivity.Launcher launcher = JobActivity.companion;
		androidx.fragment.app.FragmentActivity _mActivity = JobFragment.getHostActivity(holder);
		Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
		launcher.startDefault(_mActivity);
	}
}

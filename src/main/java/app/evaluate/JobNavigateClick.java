package app.evaluate;

import android.view.View;

import com.torvatix.v.activity.JobActivity;
import l.d.b.i_2;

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
		d.k.a.i_2 _mActivity = JobFragment.getHostActivity(holder.fragment);
		i_2.a(_mActivity, "_mActivity");
		launcher.startDefault(_mActivity);
	}
}

/*
 * Click listener that passes its JobFragment to the static JobFragment.getHostActivity helper,
 * requires a non-null result and hands it to the MineActivity.Launcher openTab3 call.
 */
package app.evaluate;

import android.view.View;

import com.torvatix.v.activity.MineActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MineNavigateClick implements View.OnClickListener {

	public final JobFragment holder;

	public MineNavigateClick(JobFragment holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		// Opens MineActivity's third tab, launched from the host activity of the
		// fragment.
		MineActivity.Launcher launcher = MineActivity.Launcher;
		androidx.fragment.app.FragmentActivity _mActivity = JobFragment.getHostActivity(holder);
		// Throws instead of launching when the helper returns no activity.
		Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
		launcher.openTab3(_mActivity);
	}
}

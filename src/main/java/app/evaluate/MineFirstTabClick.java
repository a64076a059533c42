/*
 * Switches the JobFragment to tab 0 when onNoDoubleClick fires; MineSecondTabClick and
 * MineThirdTabClick do the same for 1 and 2.
 */
package app.evaluate;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class MineFirstTabClick extends NoDoubleClickListener {
	public final JobFragment fragment;

	public MineFirstTabClick(JobFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onNoDoubleClick(View v) {
		Intrinsics.checkParameterIsNotNull(v, "v");
		fragment.showTab(0);
	}
}

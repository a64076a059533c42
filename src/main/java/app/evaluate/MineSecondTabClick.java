/*
 * Switches the JobFragment to tab index 1 via showTab when onNoDoubleClick fires; the view
 * argument is only null-checked.
 */
package app.evaluate;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class MineSecondTabClick extends NoDoubleClickListener {
	public final JobFragment fragment;

	public MineSecondTabClick(JobFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onNoDoubleClick(View v) {
		Intrinsics.checkParameterIsNotNull(v, "v");
		fragment.showTab(1);
	}
}

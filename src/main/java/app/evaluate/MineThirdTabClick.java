/*
 * Tab-index-2 counterpart of the other tab listeners: onNoDoubleClick null-checks the view, then
 * shows the fragment's third tab.
 */
package app.evaluate;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class MineThirdTabClick extends NoDoubleClickListener {
	public final JobFragment fragment;

	public MineThirdTabClick(JobFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onNoDoubleClick(View v) {
		Intrinsics.checkParameterIsNotNull(v, "v");
		fragment.showTab(2);
	}
}

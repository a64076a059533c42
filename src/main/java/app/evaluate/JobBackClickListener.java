/*
 * Click listener that forwards any click to onBackPressed of the fragment's _mActivity.
 */
package app.evaluate;

import android.view.View;

/**
 * 返回键
 */
public final class JobBackClickListener implements View.OnClickListener {
	public final ProductInformationFragment fragment;

	public JobBackClickListener(ProductInformationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment._mActivity.onBackPressed();
	}
}

/*
 * Click listener that holds an EvaluateFragment and, on any click, asks it to show the evaluate
 * dialog.
 */
package app.evaluate;

import android.view.View;

public final class EvaluateHeaderClick implements View.OnClickListener {
	public final EvaluateFragment fragment;

	public EvaluateHeaderClick(EvaluateFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.showEvaluateDialog();
	}
}

/*
 * Validates and sends the evaluation: it copies the typed text into the fragment's request, then
 * checks the three scores that the face listeners fill in.
 */
package app.evaluate;

import android.view.View;

public final class EvaluateSubmitClick implements View.OnClickListener {
	public final EvaluateFragment fragment;

	public EvaluateSubmitClick(EvaluateFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.getReqVo().setEvaluateDescribe(fragment.getTvContent().getText().toString());
		// The scores are checked in this order, so only the first missing one is toasted, with a
		// prompt built from the fragment's matching label; the presenter is called only when all
		// three are set.
		if (fragment.getReqVo().getProductQuality() == null) {
			fragment.toast("请选择" + fragment.getProductQuality());
		} else if (fragment.getReqVo().getDeliverySpeed() == null) {
			fragment.toast("请选择" + fragment.getDeliverySpeed());
		} else if (fragment.getReqVo().getOverallSatisfaction() == null) {
			fragment.toast("请选择" + fragment.getOverallSatisfaction());
		} else {
			fragment.getPresenter().evaluate(fragment.getReqVo());
		}
	}
}

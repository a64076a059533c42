package app.evaluate;

import android.view.View;

public final class EvaluateSubmitClick implements View.OnClickListener {
	public final EvaluateFragment fragment;

	public EvaluateSubmitClick(EvaluateFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// The typed text is stored before the checks run, so it is kept even when a missing score
		// blocks the submit.
		EvaluateFragment.getReqVo(fragment).setEvaluateDescribe(EvaluateFragment.getTvContent(fragment).getText().toString());
		// Checks run in the order quality, speed, satisfaction. Only the first missing score is
		// shown, and nothing is sent.
		if (EvaluateFragment.getReqVo(fragment).getProductQuality() == null) {
			fragment.toast("请选择" + EvaluateFragment.getProductQuality(fragment));
		} else if (EvaluateFragment.getReqVo(fragment).getDeliverySpeed() == null) {
			fragment.toast("请选择" + EvaluateFragment.getDeliverySpeed(fragment));
		} else if (EvaluateFragment.getReqVo(fragment).getOverallSatisfaction() == null) {
			fragment.toast("请选择" + EvaluateFragment.getOverallSatisfaction(fragment));
		} else {
			fragment.getPresenter().submitEvaluation(EvaluateFragment.getReqVo(fragment));
		}
	}
}

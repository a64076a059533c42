/*
 * Handles a tap on the happy face of one evaluation row. It repaints all five face icons and
 * labels in that row so that only happy looks selected, shows only the happy caption, then stores
 * a score of 5 in the fragment's request object. The row's title picks which score field gets the
 * 5, so one listener class serves every row. EvaluateSubmitClick reads those same fields and
 * refuses to submit while any of them is null.
 */
package app.evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import com.torvatix.R;
import com.torvatix.m.job.evaluate.EvaluateVO;
import kotlin.jvm.internal.Intrinsics;

public final class EvaluationHappyClick implements View.OnClickListener {
	/**
	 * Typed as EvaluateFragment; its getReqVo() is the request the score is written into.
	 */
	public final EvaluateFragment adapter;
	/**
	 * Root of the tapped row; every face, label and caption is looked up inside it.
	 */
	public final View itemView;
	public final EvaluateVO evaluation;

	public EvaluationHappyClick(EvaluateFragment adapter, View itemView, EvaluateVO evaluation) {
		this.adapter = adapter;
		this.itemView = itemView;
		this.evaluation = evaluation;
	}

	@Override
	public final void onClick(View view) {
		((ImageView) itemView.findViewById(ViewIds.iv_evaluation_wry)).setImageResource(R.drawable.evaluation_wry_nor);//未选择状态
		((ImageView) itemView.findViewById(ViewIds.iv_evaluation_wrysmile)).setImageResource(R.drawable.evaluation_wrysmile_nor);//未选择状态
		((ImageView) itemView.findViewById(ViewIds.iv_evaluation_adaze)).setImageResource(R.drawable.evaluation_adaze_nor);//未选择状态
		((ImageView) itemView.findViewById(ViewIds.iv_evaluation_microletter)).setImageResource(R.drawable.evaluation_microletter_nor);//未选择状态
		((ImageView) itemView.findViewById(ViewIds.iv_evaluation_happy)).setImageResource(R.drawable.evaluation_happy_sel);//选择状态
		((TextView) itemView.findViewById(ViewIds.tv_wrysmile)).setTextColor(itemView.getResources().getColor(R.color.T999999));//999999
		((TextView) itemView.findViewById(ViewIds.tv_wry)).setTextColor(itemView.getResources().getColor(R.color.T999999));//999999
		((TextView) itemView.findViewById(ViewIds.tv_adaze)).setTextColor(itemView.getResources().getColor(R.color.T999999));//999999
		((TextView) itemView.findViewById(ViewIds.tv_microletter)).setTextColor(itemView.getResources().getColor(R.color.T999999));//999999
		((TextView) itemView.findViewById(ViewIds.tv_happy)).setTextColor(itemView.getResources().getColor(R.color.T333333));//333333
		// Each caption lookup is null-checked and throws if the id is absent from the row, before
		// any score is written.
		TextView tv_evaluation_wrysmile = (TextView) itemView.findViewById(ViewIds.tv_evaluation_wrysmile);
		Intrinsics.checkExpressionValueIsNotNull(tv_evaluation_wrysmile, "tv_evaluation_wrysmile");
		tv_evaluation_wrysmile.setVisibility(View.GONE);
		TextView tv_evaluation_wry = (TextView) itemView.findViewById(ViewIds.tv_evaluation_wry);
		Intrinsics.checkExpressionValueIsNotNull(tv_evaluation_wry, "tv_evaluation_wry");
		tv_evaluation_wry.setVisibility(View.GONE);
		TextView tv_evaluation_adaze = (TextView) itemView.findViewById(ViewIds.tv_evaluation_adaze);
		Intrinsics.checkExpressionValueIsNotNull(tv_evaluation_adaze, "tv_evaluation_adaze");
		tv_evaluation_adaze.setVisibility(View.GONE);
		TextView tv_evaluation_microletter = (TextView) itemView.findViewById(ViewIds.tv_evaluation_microletter);
		Intrinsics.checkExpressionValueIsNotNull(tv_evaluation_microletter, "tv_evaluation_microletter");
		tv_evaluation_microletter.setVisibility(View.GONE);
		TextView tv_evaluation_happy = (TextView) itemView.findViewById(ViewIds.tv_evaluation_happy);
		Intrinsics.checkExpressionValueIsNotNull(tv_evaluation_happy, "tv_evaluation_happy");
		tv_evaluation_happy.setVisibility(View.VISIBLE);
		// 按评价标题写入对应的评分项
		String title = evaluation.getTitle();
		// Each case confirms the hash hit with equals, so a different string with the same hash
		// returns without a score. A null title throws NullPointerException here, after the
		// visuals have already changed.
		switch (title.hashCode()) {
			case -751792319:
				if (!title.equals("服务态度：")) {
					return;
				}
				// Titles map in pairs: '服务态度：' and '结款率：' both feed overallSatisfaction, so if
				// both appear on one screen the later tap overwrites the earlier score.
				adapter.getReqVo().setOverallSatisfaction(5);
				break;
			case 994589822:
				if (!title.equals("结款率：")) {
					return;
				}
				adapter.getReqVo().setOverallSatisfaction(5);
				break;
			case -546076067:
				if (!title.equals("发货速度：")) {
					return;
				}
				adapter.getReqVo().setDeliverySpeed(5);
				break;
			case 644094460:
				if (!title.equals("信誉度：")) {
					return;
				}
				adapter.getReqVo().setDeliverySpeed(5);
				break;
			case 1129625295:
				if (!title.equals("配合度：")) {
					return;
				}
				adapter.getReqVo().setProductQuality(5);
				break;
			case 2083637817:
				if (!title.equals("产品品质：")) {
					return;
				}
				adapter.getReqVo().setProductQuality(5);
				break;
			// An unknown title leaves every score untouched, so that row can't satisfy the submit
			// check.
			default:
				return;
		}
	}
}

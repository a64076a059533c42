/*
 * Handles a tap on the microletter face of one evaluation row. It marks that face and its label as
 * selected, resets the other four, shows only the microletter caption, then writes a score of 4
 * into the fragment's shared request. It follows the same steps as EvaluationHappyClick except for
 * the chosen face and the value 4, so a later tap on either face in the same row simply overwrites
 * the score.
 */
package app.evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import com.torvatix.R;
import com.torvatix.m.job.evaluate.EvaluateVO;
import kotlin.jvm.internal.Intrinsics;

public final class EvaluationMicroletterClick implements View.OnClickListener {
	/**
	 * An EvaluateFragment; its getReqVo() receives the score.
	 */
	public final EvaluateFragment adapter;
	/**
	 * The tapped row; ids are resolved inside it, so each row's listener repaints only its own
	 * faces.
	 */
	public final View itemView;
	/**
	 * Only its title is read, to choose the score field.
	 */
	public final EvaluateVO evaluation;

	public EvaluationMicroletterClick(EvaluateFragment adapter, View itemView, EvaluateVO evaluation) {
		this.adapter = adapter;
		this.itemView = itemView;
		this.evaluation = evaluation;
	}

	@Override
	public final void onClick(View view) {
		((ImageView) itemView.findViewById(ViewIds.iv_evaluation_wry)).setImageResource(R.drawable.evaluation_wry_nor);//未选择状态
		((ImageView) itemView.findViewById(ViewIds.iv_evaluation_wrysmile)).setImageResource(R.drawable.evaluation_wrysmile_nor);//未选择状态
		((ImageView) itemView.findViewById(ViewIds.iv_evaluation_adaze)).setImageResource(R.drawable.evaluation_adaze_nor);//未选择状态
		((ImageView) itemView.findViewById(ViewIds.iv_evaluation_microletter)).setImageResource(R.drawable.evaluation_microletter_sel);//选择状态
		((ImageView) itemView.findViewById(ViewIds.iv_evaluation_happy)).setImageResource(R.drawable.evaluation_happy_nor);//未选择状态
		((TextView) itemView.findViewById(ViewIds.tv_wrysmile)).setTextColor(itemView.getResources().getColor(R.color.T999999));//999999
		((TextView) itemView.findViewById(ViewIds.tv_wry)).setTextColor(itemView.getResources().getColor(R.color.T999999));//999999
		((TextView) itemView.findViewById(ViewIds.tv_adaze)).setTextColor(itemView.getResources().getColor(R.color.T999999));//999999
		((TextView) itemView.findViewById(ViewIds.tv_microletter)).setTextColor(itemView.getResources().getColor(R.color.T333333));//333333
		((TextView) itemView.findViewById(ViewIds.tv_happy)).setTextColor(itemView.getResources().getColor(R.color.T999999));//999999
		// If any caption id is missing, the null check throws here and no score is recorded.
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
		tv_evaluation_microletter.setVisibility(View.VISIBLE);
		TextView tv_evaluation_happy = (TextView) itemView.findViewById(ViewIds.tv_evaluation_happy);
		Intrinsics.checkExpressionValueIsNotNull(tv_evaluation_happy, "tv_evaluation_happy");
		tv_evaluation_happy.setVisibility(View.GONE);
		// 按评价标题写入对应的评分项
		String title = evaluation.getTitle();
		// A hash match is confirmed with equals before scoring, so a string with the same hash
		// returns instead. A null title throws at hashCode.
		switch (title.hashCode()) {
			case -751792319:
				if (!title.equals("服务态度：")) {
					return;
				}
				adapter.getReqVo().setOverallSatisfaction(4);
				break;
			case 994589822:
				if (!title.equals("结款率：")) {
					return;
				}
				adapter.getReqVo().setOverallSatisfaction(4);
				break;
			// '发货速度：' and '信誉度：' share deliverySpeed, just as the other two pairs share
			// overallSatisfaction and productQuality.
			case -546076067:
				if (!title.equals("发货速度：")) {
					return;
				}
				adapter.getReqVo().setDeliverySpeed(4);
				break;
			case 644094460:
				if (!title.equals("信誉度：")) {
					return;
				}
				adapter.getReqVo().setDeliverySpeed(4);
				break;
			case 1129625295:
				if (!title.equals("配合度：")) {
					return;
				}
				adapter.getReqVo().setProductQuality(4);
				break;
			case 2083637817:
				if (!title.equals("产品品质：")) {
					return;
				}
				adapter.getReqVo().setProductQuality(4);
				break;
			// Titles outside the six listed set no field, leaving the submit check unsatisfied for
			// that row.
			default:
				return;
		}
	}
}

/*
 * Handles a tap on one of five face options in an evaluation row. It marks this face as chosen and
 * records score 2 for the row in the fragment's request object. Every face icon is reset to its
 * normal drawable except this one, which gets the selected drawable. Only this face's name turns
 * to the darker colour, and only its caption stays visible. The row's title then picks which
 * request field gets the score. The sibling face listeners repeat these steps with scores 1 and 3,
 * so a later tap overwrites the field an earlier tap set.
 */
package app.evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvatix.R;
import com.torvatix.m.job.evaluate.EvaluateVO;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class EvaluationWrySmileClickListener implements View.OnClickListener {

    public final EvaluateFragment owner;
    /**
     * Root view of one row; every icon, name and caption below is looked up inside it, so each row
     * keeps its own selection.
     */
    public final View view;
    /**
     * Row data whose title picks the request field to fill.
     */
    public final EvaluateVO evaluation;

    public EvaluationWrySmileClickListener(EvaluateFragment owner, View view, EvaluateVO evaluation) {
        this.owner = owner;
        this.view = view;
        this.evaluation = evaluation;
    }

    /**
     * The visual state changes before any score is written. An unmatched title therefore still
     * updates the look of the row but leaves the request untouched.
     */
    @Override
    public final void onClick(View clicked) {
        ((ImageView) this.view.findViewById(ViewIds.iv_evaluation_wry)).setImageResource(R.drawable.evaluation_wry_nor);
        ((ImageView) this.view.findViewById(ViewIds.iv_evaluation_wrysmile)).setImageResource(R.drawable.evaluation_wrysmile_sel);
        ((ImageView) this.view.findViewById(ViewIds.iv_evaluation_adaze)).setImageResource(R.drawable.evaluation_adaze_nor);
        ((ImageView) this.view.findViewById(ViewIds.iv_evaluation_microletter)).setImageResource(R.drawable.evaluation_microletter_nor);
        ((ImageView) this.view.findViewById(ViewIds.iv_evaluation_happy)).setImageResource(R.drawable.evaluation_happy_nor);
        ((TextView) this.view.findViewById(ViewIds.tv_wrysmile)).setTextColor(this.view.getResources().getColor(R.color.T333333));
        ((TextView) this.view.findViewById(ViewIds.tv_wry)).setTextColor(this.view.getResources().getColor(R.color.T999999));
        ((TextView) this.view.findViewById(ViewIds.tv_adaze)).setTextColor(this.view.getResources().getColor(R.color.T999999));
        ((TextView) this.view.findViewById(ViewIds.tv_microletter)).setTextColor(this.view.getResources().getColor(R.color.T999999));
        ((TextView) this.view.findViewById(ViewIds.tv_happy)).setTextColor(this.view.getResources().getColor(R.color.T999999));

        // The caption lookups go through the null-check helper, which throws if an id is missing
        // from the row. The icon and name lookups above are unchecked.
        TextView label = (TextView) this.view.findViewById(ViewIds.tv_evaluation_wrysmile);
        Intrinsics.checkExpressionValueIsNotNull(label, "tv_evaluation_wrysmile");
        label.setVisibility(View.VISIBLE);

        label = (TextView) this.view.findViewById(ViewIds.tv_evaluation_wry);
        Intrinsics.checkExpressionValueIsNotNull(label, "tv_evaluation_wry");
        label.setVisibility(View.GONE);

        label = (TextView) this.view.findViewById(ViewIds.tv_evaluation_adaze);
        Intrinsics.checkExpressionValueIsNotNull(label, "tv_evaluation_adaze");
        label.setVisibility(View.GONE);

        label = (TextView) this.view.findViewById(ViewIds.tv_evaluation_microletter);
        Intrinsics.checkExpressionValueIsNotNull(label, "tv_evaluation_microletter");
        label.setVisibility(View.GONE);

        label = (TextView) this.view.findViewById(ViewIds.tv_evaluation_happy);
        Intrinsics.checkExpressionValueIsNotNull(label, "tv_evaluation_happy");
        label.setVisibility(View.GONE);

        // Score 2 belongs to this face; the other two face listeners in this package use 1 and 3.
        Integer score = 2;
        String title = this.evaluation.getTitle();
        // Switching on the hash first and then calling equals keeps a different title with the
        // same hash from matching.
        int titleHash = title.hashCode();
        // The row's title decides which rating field receives the score
        switch (titleHash) {
            // The first two cases break out of the switch to the delivery-speed setter at the end.
            // A hash match with a different title returns without setting anything.
            case -546076067:
                if (!title.equals("\u53d1\u8d27\u901f\u5ea6\uff1a")) {
                    return;
                }
                break;
            case 644094460:
                if (!title.equals("\u4fe1\u8a89\u5ea6\uff1a")) {
                    return;
                }
                break;
            // This title and the next one both write product quality.
            case 1129625295:
                if (title.equals("\u914d\u5408\u5ea6\uff1a")) {
                    this.owner.getReqVo().setProductQuality(score);
                }

                return;
            case 2083637817:
                if (title.equals("\u4ea7\u54c1\u54c1\u8d28\uff1a")) {
                    this.owner.getReqVo().setProductQuality(score);
                }

                return;
            // These two titles both write overall satisfaction.
            case 994589822:
                if (title.equals("\u7ed3\u6b3e\u7387\uff1a")) {
                    this.owner.getReqVo().setOverallSatisfaction(score);
                }

                return;
            case -751792319:
                if (title.equals("\u670d\u52a1\u6001\u5ea6\uff1a")) {
                    this.owner.getReqVo().setOverallSatisfaction(score);
                }

                return;
            // Any title without a case records nothing for this tap.
            default:
                return;
        }
        // Reached only through the two break cases above.
        this.owner.getReqVo().setDeliverySpeed(score);
    }
}

/*
 * Opens the evaluation screen for a procurement order and waits for its result under request code
 * 1. The evaluation request is built from the order's code id, seller id and order id, and no type
 * is set.
 */
package app.requirement.detail;

import android.view.View;

import app.base.fragment.BaseSwipeBackFragment;
import app.evaluate.EvaluateFragment;
import com.torvatix.m.job.evaluate.ReqEvaluateVO;
import com.torvatix.m.job.requirement.RespRequirementOrderVO;

public final class EvaluateOrderClickListener implements View.OnClickListener {

    public final ProcurementOrderDetailFragment fragment;

    public final RespRequirementOrderVO order;

    public EvaluateOrderClickListener(ProcurementOrderDetailFragment procurementOrderDetailFragment, RespRequirementOrderVO respRequirementOrderVO) {
        this.fragment = procurementOrderDetailFragment;
        this.order = respRequirementOrderVO;
    }

    @Override
    public final void onClick(View view) {
        BaseSwipeBackFragment baseFragment2 = this.fragment;
        EvaluateFragment.Companion companion = EvaluateFragment.Companion;
        ReqEvaluateVO reqEvaluateVO = new ReqEvaluateVO();
        String codeId = this.order.getCodeId();
        // A null code id or a null order id ends the click with a NullPointerException from throw
        // null, so the screen opens only when both are present.
        if (codeId != null) {
            reqEvaluateVO.setCodeId(codeId);
            RespRequirementOrderVO.SellerVo sellerVo = this.order.getSellerVo();
            // A missing seller leaves the seller uuid null without stopping the click.
            reqEvaluateVO.setSellerUuid(sellerVo != null ? sellerVo.getId() : null);
            String id = this.order.getId();
            if (id != null) {
                // No type follows the order id here, unlike EvaluateClickListener, which sets it
                // to "1".
                reqEvaluateVO.setOrderId(id);
                String name = this.order.getName();
                // A null order name is passed as an empty string, and 1 is used both for
                // newInstance and as the request code.
                baseFragment2.startForResult(companion.newInstance(reqEvaluateVO, name != null ? name : "", 1), 1);
                return;
            }
            throw null;
        }
        throw null;
    }
}

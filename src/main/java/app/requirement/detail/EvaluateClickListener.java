/*
 * Opens the evaluation screen for a procurement order and waits for its result under request code
 * 1. The evaluation request is built from the order's code id, seller id and order id, with the
 * type fixed to "1".
 */
package app.requirement.detail;

import android.view.View;

import app.base.fragment.BaseSwipeBackFragment;
import app.evaluate.EvaluateFragment;
import com.torvatix.m.job.evaluate.ReqEvaluateVO;
import com.torvatix.m.job.requirement.RespRequirementOrderVO;

public final class EvaluateClickListener implements View.OnClickListener {

    public final ProcurementOrderDetailFragment fragment;

    public final RespRequirementOrderVO order;

    public EvaluateClickListener(ProcurementOrderDetailFragment procurementOrderDetailFragment, RespRequirementOrderVO respRequirementOrderVO) {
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
        // null, so the evaluation screen opens only when both are set.
        if (codeId != null) {
            reqEvaluateVO.setCodeId(codeId);
            RespRequirementOrderVO.SellerVo sellerVo = this.order.getSellerVo();
            // A missing seller only leaves the seller uuid null and does not stop the click.
            reqEvaluateVO.setSellerUuid(sellerVo != null ? sellerVo.getId() : null);
            String id = this.order.getId();
            if (id != null) {
                reqEvaluateVO.setOrderId(id);
                // This type value is the only difference from EvaluateOrderClickListener, which
                // leaves the type unset.
                reqEvaluateVO.setType("1");
                String name = this.order.getName();
                // A null order name is passed as an empty string, and the literal 1 goes both to
                // newInstance and to startForResult as the request code.
                baseFragment2.startForResult(companion.newInstance(reqEvaluateVO, name != null ? name : "", 1), 1);
                return;
            }
            throw null;
        }
        throw null;
    }
}

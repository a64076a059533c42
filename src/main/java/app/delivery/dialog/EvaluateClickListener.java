/*
 * Handles a click by opening the evaluation screen for a sales requirement order and waiting for
 * its result under request code 1. It fills the evaluation request with the order code, the
 * buyer's id as seller id, the order id and type "2", and passes the order name, or an empty
 * string when it has none.
 */
package app.delivery.dialog;

import android.view.View;

import app.base.fragment.BaseSwipeBackFragment;
import app.evaluate.EvaluateFragment;

import com.torvatix.m.job.evaluate.ReqEvaluateVO;
import com.torvatix.m.job.requirement.RespSaleRequirementOrderVO;

import kotlin.jvm.internal.Intrinsics;

public final class EvaluateClickListener implements View.OnClickListener {
    public final SalesOrderDetailFragment fragment;
    public final RespSaleRequirementOrderVO requirement;

    public EvaluateClickListener(SalesOrderDetailFragment salesOrderDetailFragment, RespSaleRequirementOrderVO respSaleRequirementOrderVO) {
        this.fragment = salesOrderDetailFragment;
        this.requirement = respSaleRequirementOrderVO;
    }

    @Override
    public final void onClick(View it) {
        BaseSwipeBackFragment salesOrderDetailFragment = this.fragment;
        EvaluateFragment.Companion factory = EvaluateFragment.Companion;
        ReqEvaluateVO reqEvaluateVO = new ReqEvaluateVO();
        String codeId = this.requirement.getCodeId();
        // A missing code or order id throws a null pointer error before anything starts; a missing
        // buyer only leaves the seller id null.
        if (codeId != null) {
            reqEvaluateVO.setCodeId(codeId);
            RespSaleRequirementOrderVO.BuyerVo buyerVo = this.requirement.getBuyerVo();
            reqEvaluateVO.setSellerUuid(buyerVo != null ? buyerVo.getId() : null);
            String id = this.requirement.getId();
            if (id != null) {
                reqEvaluateVO.setOrderId(id);
                reqEvaluateVO.setType("2");
                String name = this.requirement.getName();
                salesOrderDetailFragment.startForResult(factory.newInstance(reqEvaluateVO, name != null ? name : "", 2), 1);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}

/*
 * Payout lists arrive as the nested ApplyPayoutList type, one payout as ApplyPayoutVO, and plain
 * results as BaseVO.
 */
package app.ui.contract;

import com.torvatix.m.BaseVO;
import com.torvatix.m.job.finance.ApplyPayoutVO;

import f.l.a.mvp.MvpView;

public interface PayoutView extends MvpView {
    void showPayoutList(ApplyPayoutVO.ApplyPayoutList applyPayoutList);

    void showPayout(ApplyPayoutVO applyPayout);

    void showBaseResult(BaseVO result);
}

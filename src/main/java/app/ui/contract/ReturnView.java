/*
 * Return lists arrive as the nested ApplyReturnList type, one return as ApplyReturnVO, and plain
 * results as BaseVO.
 */
package app.ui.contract;

import com.torvatix.m.BaseVO;
import com.torvatix.m.job.ApplyReturnVO;

import f.l.a.mvp.MvpView;

public interface ReturnView extends MvpView {
    void showReturnList(ApplyReturnVO.ApplyReturnList applyReturnList);

    void showReturn(ApplyReturnVO applyReturn);

    void showBaseResult(BaseVO result);
}

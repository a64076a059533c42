/*
 * Lists arrive as the nested ApplyStateList type, single items as ApplyStateVO, and plain results
 * as BaseVO.
 */
package app.ui.contract;

import com.torvatix.m.BaseVO;
import com.torvatix.m.job.finance.ApplyStateVO;

import f.l.a.mvp.MvpView;

public interface ApplyStateView extends MvpView {
    void showStateList(ApplyStateVO.ApplyStateList applyStateList);

    void showState(ApplyStateVO applyState);

    void showBaseResult(BaseVO result);
}

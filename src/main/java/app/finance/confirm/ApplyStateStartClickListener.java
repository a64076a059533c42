/*
 * Opens the detail screen for one row of the apply-state list and expects a result back. On click
 * it builds an ApplyStatementDetailFragment from three values: the list's host activity, the row's
 * id and the list's current business type. It then starts that fragment for result from the list
 * fragment.
 */
package app.finance.confirm;

import android.view.View;

import com.torvatix.m.job.finance.ApplyStateVO;

public final class ApplyStateStartClickListener implements View.OnClickListener {
    public ApplyStateStartClickListener(ApplyStateListFragment container, ApplyStateVO.ApplyStateList applyState) {
        super();
        this.container = container;
        this.applyState = applyState;
    }

    @Override
    public final void onClick(@org.jetbrains.annotations.Nullable View it) {
        ApplyStateListFragment target = this.container;
        ApplyStatementDetailFragment.Companion factory = ApplyStatementDetailFragment.Companion;
        androidx.fragment.app.FragmentActivity hostActivity = target._mActivity;
        // Request code 1 tags the result the list gets back from the detail screen. It is held in
        // a byte and widened to int at the call.
        byte requestCode = 1;
        target.startForResult(factory.newInstance(hostActivity, this.applyState.getId(), this.container.getBusinessType()), requestCode);
    }

    public final ApplyStateListFragment container;
    public final ApplyStateVO.ApplyStateList applyState;
}

/*
 * Opens an attachment download screen for one apply-state record when the view is clicked. The
 * click starts a DownloadAttachmentsFragment from the statement detail fragment, built from a
 * ReqRequirementFileSignBackVO that carries the record id and the fixed type string
 * ACCOUNT_STATEMENT.
 */
package app.finance.confirm;

import android.view.View;

import com.torvatix.m.ReqRequirementFileSignBackVO;
import com.torvatix.m.job.finance.ApplyStateVO;
import com.torvatix.v.fragment.job.file.DownloadAttachmentsFragment;

public final class AccountStatementDownloadListener implements View.OnClickListener {
    public AccountStatementDownloadListener(ApplyStatementDetailFragment fragment, ApplyStateVO.ApplyStateList applyState) {
        super();
        this.fragment = fragment;
        this.applyState = applyState;
    }

    @Override
    public final void onClick(@org.jetbrains.annotations.Nullable View it) {
        ApplyStatementDetailFragment target = this.fragment;
        // The record id is read when the click happens, not when the listener is built. The other
        // request arguments (null, 1 and 10) are passed unchanged. The clicked view is ignored and
        // may be null.
        target.start(DownloadAttachmentsFragment.Companion.newInstance(
                new ReqRequirementFileSignBackVO(this.applyState.getId(), "ACCOUNT_STATEMENT", null, 1, 10)));
    }

    public final ApplyStatementDetailFragment fragment;
    public final ApplyStateVO.ApplyStateList applyState;
}

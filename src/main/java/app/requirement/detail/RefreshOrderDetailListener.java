/*
 * Pull-to-refresh handler for a RequirementDetailsFragment. When the fragment has a requirement
 * id, it sends three presenter requests in order: loadRequirementDetails, loadRequirementPrice and
 * signBackRequirementFile, each keyed by that id. Without an id the refresh sends nothing.
 */
package app.requirement.detail;

import com.torvatix.m.ReqIdVO;
import com.torvatix.m.ReqRequirementFileSignBackVO;
import com.torvatix.m.ReqRequirementIdVO;

import app.job.requirement.presenter.RequirementPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshOrderDetailListener implements OnRefreshListener {

    public final RequirementDetailsFragment fragment;

    public RefreshOrderDetailListener(RequirementDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Cast to CharSequence so null and empty can be tested in one condition.
        CharSequence requirementId = (CharSequence) fragment.getRequirementId();
        boolean isEmpty = false;
        // Both a null id and a zero-length id count as empty, and then none of the three requests
        // is sent.
        if (requirementId != null && requirementId.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            // Only the id is set here; the other six ReqIdVO arguments are null.
            fragment.getPresenter().loadRequirementDetails(new ReqIdVO(fragment.getRequirementId(),null,null,null,null,null,null));
            RequirementPresenter presenter = fragment.getPresenter();

            // The price request carries the id plus the fixed string "server".
            presenter.loadRequirementPrice(
                    new ReqRequirementIdVO(
                            fragment.getRequirementId(), null,
                            null, "server", 6, null));

            presenter = fragment.getPresenter();
            // Takes the request object from getFileSignBackRequest, overwrites its order id with
            // the requirement id, and sends it. Its other fields stay as that getter supplied
            // them.
            ReqRequirementFileSignBackVO backVo = fragment.getFileSignBackRequest();
            backVo.setOrderId(fragment.getRequirementId());

            presenter.signBackRequirementFile(backVo);
        }

    }
}

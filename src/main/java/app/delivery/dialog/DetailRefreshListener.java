/*
 * Handles pull-to-refresh on the requirement details screen by sending two presenter requests. One
 * loads the requirement details and one loads its signed-back files, and both are keyed by the
 * fragment's current requirement id.
 */
package app.delivery.dialog;

import app.job.requirement.presenter.RequirementPresenter;
import com.torvatix.m.ReqIdVO;
import com.torvatix.m.ReqRequirementFileSignBackVO;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class DetailRefreshListener implements OnRefreshListener {
        public final RequirementDetailsFragment owner;

        public DetailRefreshListener(RequirementDetailsFragment requirementDetailsFragment) {
            owner = requirementDetailsFragment;
        }

        @Override
        public final void onRefresh(RefreshLayout it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            CharSequence requirementId = owner.getUserRequirementId();
            // Does nothing when the id is null or empty, so a refresh before the id is known sends
            // no request at all.
            if (requirementId != null && requirementId.length() != 0) {
                owner.getPresenter().loadRequirementDetails(new ReqIdVO(owner.getUserRequirementId(), null, null, null, null, null, null));
                RequirementPresenter presenter = owner.getPresenter();
                ReqRequirementFileSignBackVO signBackVo = owner.getSignBackVo();
                // Writes the id into the fragment's shared sign-back request in place, so the
                // files query always carries the requirement currently shown.
                signBackVo.setOrderId(owner.getUserRequirementId());
                presenter.signBackRequirementFile(signBackVo);
            }
        }
    }

package app.requirement.detail;

import com.torvatix.m.ReqIdVO;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pull-to-refresh that reloads the order detail for the fragment's current id.
 */
public final class RefreshRequirementListener implements OnRefreshListener {

    public final ProcurementOrderDetailFragment fragment;

    public RefreshRequirementListener(ProcurementOrderDetailFragment procurementOrderDetailFragment) {
        this.fragment = procurementOrderDetailFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        CharSequence paramId = fragment.getParamId();
        // A null or empty id sends no request at all. Only a non-empty id reaches
        // loadRequirementOrder, this screen's detail request.
        if (!(paramId == null || paramId.length() == 0)) {
            ReqIdVO reqIdVO = new ReqIdVO(fragment.getParamId(), null, null, null, null, null, null);
            fragment.getPresenter().loadRequirementOrder(reqIdVO);
        }
    }
}

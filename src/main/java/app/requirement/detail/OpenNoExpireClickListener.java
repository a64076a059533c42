package app.requirement.detail;

import android.view.View;

import com.torvatix.m.ReqRequirementIdVO;
import com.torvatix.m.job.requirement.RespRequirementPriceVO;
import com.torvatix.v.activity.JobActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenNoExpireClickListener implements View.OnClickListener {

    public final RequirementDetailsFragment owner;

    public final RespRequirementPriceVO.NoExpire noExpire;


    public OpenNoExpireClickListener(RequirementDetailsFragment owner, RespRequirementPriceVO.NoExpire noExpire) {
        this.owner = owner;
        this.noExpire = noExpire;
    }

    /**
     * Opens the requirement screen for this no-expire entry, keyed by its user requirement id and
     * creator, launched from the host activity of owner.
     */
    @Override
    public final void onClick(View v) {
        JobActivity.Launcher launcher = JobActivity.companion;
        FragmentActivity activity = owner.getActivity();
        Intrinsics.checkExpressionValueIsNotNull((Object) activity, "_mActivity");
        launcher.startRequirement(activity, new ReqRequirementIdVO(this.noExpire.getUserRequirementId(),this.noExpire.getCreator(),null,null, 12, null));
    }
}

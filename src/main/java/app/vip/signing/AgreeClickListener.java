/*
 * Debounced click handler for the VIP submit action. It checks the agreement check box and either
 * shows the agreement reminder toast or sends a role update request through the presenter.
 */
package app.vip.signing;

import android.view.View;
import android.widget.CheckBox;

import com.torvatix.R;
import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.sjoem.toast.ToastUtils;

import app.ui.ids.ViewIds;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AgreeClickListener extends NoDoubleClickListener {
    public final VipFragment owner;

    public AgreeClickListener(VipFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        CheckBox agree = owner.getView().findViewById(ViewIds.CheckBox_vip_agree_text);
        Intrinsics.checkExpressionValueIsNotNull(agree, "CheckBox_vip_agree_text");
        if (!(agree.isChecked())) {
            ToastUtils.showShort(owner._mActivity, owner.getResources()
                    .getString(R.string.portal_agreement));
        } else {
            // A fresh map replaces the fragment's params on each click, so only applyRoleId, taken
            // from the fragment's role ID, is sent.
            owner.setParams(new HashMap());
            Map p = owner.getParams();
            String s = owner.getRoleId();
            // A null role ID throws a NullPointerException, and nothing is submitted.
            if (s != null) {
                p.put("applyRoleId", s);
                owner.getPresenter().submitRoleUpdate(owner.getParams());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}

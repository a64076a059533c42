/*
 * Opens the order account screen when the company name is tapped, built from the detail fragment's
 * target id and the name text shown in the view.
 */
package app.finance.confirm;

import android.view.View;
import android.widget.TextView;

import com.torvatix.sjoem.NoDoubleClickListener;

import app.chat.ui.OrderAccountFragment;
import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * 单位名称点击跳转
 */

public final class CompanyNameClickListener extends NoDoubleClickListener {
    public final ApplyInvoiceDetailFragment fragment;

    public CompanyNameClickListener(ApplyInvoiceDetailFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        ApplyInvoiceDetailFragment target = fragment;
        OrderAccountFragment.OrderAccountFactory factory = OrderAccountFragment.OrderAccountFactory;
        String targetId = target.getTargetId();
        TextView nameView = (TextView) fragment.getView().findViewById(ViewIds.tv_to_company_name);
        Intrinsics.checkExpressionValueIsNotNull(nameView, "tv_to_company_name");
        // The name is read from the view at click time, not at construction, so the new screen
        // gets whatever text the view holds when tapped.
        target.start(factory.newInstance(targetId, nameView.getText().toString()));
    }
}

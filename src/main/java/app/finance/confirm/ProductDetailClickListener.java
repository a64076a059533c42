package app.finance.confirm;

import android.view.View;

import com.torvatix.m.job.finance.ApplyStateVO;
import com.torvatix.v.activity.JobActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 查看产品列表
 */

public final class ProductDetailClickListener implements View.OnClickListener {
    public final ApplyStatementDetailFragment holder;
    public final View view;
    public final ApplyStateVO.ProductList product;

    public ProductDetailClickListener(ApplyStatementDetailFragment holder, View view, ApplyStateVO.ProductList product) {
        this.holder = holder;
        this.view = view;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        // Opens the product list through the fragment's host activity. The whole product record
        // captured at bind time is passed, not just an id.
        JobActivity.Launcher launcher = JobActivity.companion;
        androidx.fragment.app.FragmentActivity activity = holder._mActivity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
        launcher.startProductList(activity, product);
    }
}

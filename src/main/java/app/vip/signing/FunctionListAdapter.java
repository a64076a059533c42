/*
 * List adapter that inflates adapter_vip rows for FunctionList items and writes each item's name
 * into the row's tv_function_name text view.
 */
package app.vip.signing;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvatix.R;
import com.torvatix.m.signing.FunctionList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionListAdapter extends BaseQuickAdapter<FunctionList, BaseViewHolder> {

    public FunctionListAdapter(List<FunctionList> data) {
        super(R.layout.adapter_vip, data);

        // The null check on data comes after super because a constructor must call super first.
        Intrinsics.checkParameterIsNotNull(data, "data");
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, FunctionList functionList) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "helper");
        Intrinsics.checkParameterIsNotNull(functionList, "item");

        baseViewHolder.setText(R.id.tv_function_name, functionList.getName());
    }

}

/*
 * When the supplier name in a ReturnDetailFragment is tapped, opens an OrderAccountFragment for
 * the fragment's owner id and passes the name currently shown as the second argument.
 */
package app.requirement.detail;

import android.view.View;
import android.widget.TextView;

import com.torvatix.sjoem.NoDoubleClickListener;

import app.ui.ids.ViewIds;
import app.chat.ui.OrderAccountFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SupplierNameClickListener extends NoDoubleClickListener {

    public final ReturnDetailFragment fragment;

    public SupplierNameClickListener(ReturnDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");

        ReturnDetailFragment detailFragment = fragment;
        OrderAccountFragment.OrderAccountFactory factory = OrderAccountFragment.OrderAccountFactory;
        String ownerId = detailFragment.getOwnerId();
        // The name is taken from the on-screen TextView at click time, so it is whatever the view
        // currently displays, not a value from the data model.
        TextView view = (TextView) fragment.getView().findViewById(ViewIds.tv_supplier_name);

        Intrinsics.checkExpressionValueIsNotNull(view, "tv_supplier_name");
        // An empty text view gives an empty name. The owner id is passed without a null check.
        detailFragment.start(factory.newInstance(ownerId, view.getText().toString()));
    }
}

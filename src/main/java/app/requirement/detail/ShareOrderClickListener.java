/*
 * Shares a procurement order into a chat with its seller. It builds an order attachment from the
 * fragment's code id and order id, then picks the parent id from the login info. Finally it opens
 * the order account screen with the seller id, the customer name shown on screen and the
 * attachment. The work runs in onNoDoubleClick, as NoDoubleClickListener requires.
 */
package app.requirement.detail;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.chat.ui.OrderAccountFragment;
import com.torvatix.base.MApplication;
import com.torvatix.m.login.LoginVO;
import com.torvatix.nim.extension.OrderAttachment;
import com.torvatix.sjoem.NoDoubleClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ShareOrderClickListener extends NoDoubleClickListener {

    public final ProcurementOrderDetailFragment fragment;

    public ShareOrderClickListener(ProcurementOrderDetailFragment procurementOrderDetailFragment) {
        this.fragment = procurementOrderDetailFragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        OrderAttachment messageObj = new OrderAttachment();
        messageObj.setTitle("订单编号：" + fragment.getCodeId());
        messageObj.setDescribe("查看详情>");
        // The link is a relative path with the order id as its query; for example, id 42 gives
        // "/order-requirement-detail.html?id=42".
        messageObj.setLink_url("/order-requirement-detail.html?id=" + fragment.getOrderId());
        messageObj.setId(fragment.getOrderId());
        messageObj.setCodeId(fragment.getCodeId());
        String parentId;
        // Missing login info ends the click with a NullPointerException. A parent id of "0" makes
        // the user's own id the parent id, while any other value is sent as is, so "17" stays
        // "17".
        if (MApplication.loginInfo == null) {
            throw null;
        } else if (Intrinsics.areEqual("0", MApplication.loginInfo.getParentId())) {
            LoginVO loginInfo = MApplication.loginInfo;
            if (loginInfo != null) {
                parentId = loginInfo.getId();
            } else {
                throw null;
            }
        } else {
            LoginVO loginInfo2 = MApplication.loginInfo;
            if (loginInfo2 != null) {
                parentId = loginInfo2.getParentId();
            } else {
                throw null;
            }
        }
        messageObj.setParentId(parentId);
        messageObj.setType("order");
        messageObj.setCreaterType("demand");
        ProcurementOrderDetailFragment procurementOrderDetailFragment = fragment;
        OrderAccountFragment.OrderAccountFactory companion = OrderAccountFragment.OrderAccountFactory;
        String sellerId = fragment.getSellerId();
        // The customer name is read from a text view in the fragment's view, so that view must
        // exist when the click arrives.
        TextView textView = (TextView) fragment.getView().findViewById(ViewIds.tv_consoleCustomerName);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_consoleCustomerName");
        procurementOrderDetailFragment.start(companion.newInstanceWithAttachment(sellerId, textView.getText().toString(), messageObj));
    }
}

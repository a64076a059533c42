/*
 * On a click that passes the no-double-click guard, builds an order chat attachment from the sales
 * order detail fragment and opens the order account screen with it. The attachment carries the
 * order code as its title, a detail link built from the order id, the account's parent id and
 * fixed type markers. The screen is opened for the buyer id and the customer name currently shown
 * on the fragment.
 */
package app.delivery.dialog;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.chat.ui.OrderAccountFragment;

import com.torvatix.base.MApplication;
import com.torvatix.m.login.LoginVO;
import com.torvatix.nim.extension.OrderAttachment;
import com.torvatix.sjoem.NoDoubleClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ChatOrderClickListener extends NoDoubleClickListener {
    public final SalesOrderDetailFragment fragment;

    public ChatOrderClickListener(SalesOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // The title is the order code after a fixed label, and the link is a relative path with
        // the order id as its query value; both read the fragment's values at click time.
        OrderAttachment orderAttachment = new OrderAttachment();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("订单编号：");
        stringBuilder.append(this.fragment.getCodeId());
        orderAttachment.setTitle(stringBuilder.toString());
        orderAttachment.setDescribe("查看详情>");
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append("/order-requirement-detail.html?id=");
        stringBuilder2.append(this.fragment.getOrderId());
        orderAttachment.setLink_url(stringBuilder2.toString());
        orderAttachment.setId(this.fragment.getOrderId());
        orderAttachment.setCodeId(this.fragment.getCodeId());
        // A parent id of "0" marks a top-level account, which uses its own id.
        String str = "0";
        // A missing login record throws instead of falling back, so this listener needs a
        // logged-in session. Example: parent id "0" with id "u7" gives "u7", while parent id "p3"
        // gives "p3".
        LoginVO loginVO = MApplication.loginInfo;
        if (loginVO != null) {
            if (Intrinsics.areEqual((Object) str, (Object) loginVO.getParentId())) {
                loginVO = MApplication.loginInfo;
                if (loginVO != null) {
                    str = loginVO.getId();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                loginVO = MApplication.loginInfo;
                if (loginVO != null) {
                    str = loginVO.getParentId();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
        orderAttachment.setParentId(str);
        orderAttachment.setType("order");
        orderAttachment.setCreaterType("supplier");
        SalesOrderDetailFragment salesOrderDetailFragment = this.fragment;
        OrderAccountFragment.OrderAccountFactory orderAccountFactory = OrderAccountFragment.OrderAccountFactory;
        String buyerId = salesOrderDetailFragment.getBuyerId();
        // The name comes from the text view on screen, not from the order data, so it is whatever
        // that view shows at click time.
        TextView textView = (TextView) this.fragment.getView().findViewById(ViewIds.tv_consoleCustomerName);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_consoleCustomerName");
        salesOrderDetailFragment.start(orderAccountFactory.newInstanceWithAttachment(buyerId, textView.getText().toString(), orderAttachment));
    }
}

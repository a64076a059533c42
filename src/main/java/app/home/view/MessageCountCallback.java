/*
 * Handles the unread-count response for one message type. A success updates the owning
 * MessageFragment's badge for that type. Completion ends the request and the pull-to-refresh. A
 * failure writes a retry hint into that type's message preview.
 */
package app.home.view;

import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.remote.api.ResultSubscriber;

import com.torvatix.m.ReqMsgVO;
import com.torvatix.m.msg.RespMsgCountVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MessageCountCallback extends ResultSubscriber<RespMsgCountVO> {
    public final MessageFragment owner;
    public final ReqMsgVO request;

    public MessageCountCallback(MessageFragment messageFragment, ReqMsgVO reqMsgVO) {
        this.owner = messageFragment;
        this.request = reqMsgVO;
    }

    @Override
    public void onSuccees(RespMsgCountVO t) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t, "t");
        this.owner.updateBadge(t, this.request.getMessageType());
    }

    @Override
    public void onComplete() {
        // Completion both ends the fragment's loading state and stops the refresh animation
        // started by a pull.
        this.owner.onRequestEnd();
        ((SmartRefreshLayout) this.owner._$_findCachedViewById(ViewIds.refreshLayout_im)).finishRefresh();
    }

    @Override
    public void onError(Throwable e) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(e, "e");
        super.onError(e);
        TextView messageView;
        String viewName;
        // Type "SYSTEM" selects the system message view; any other type, null included, selects
        // the business one.
        if (kotlin.jvm.internal.Intrinsics.areEqual((Object) this.request.getMessageType(), (Object) "SYSTEM")) {
            messageView = (TextView) this.owner._$_findCachedViewById(ViewIds.tv_system_message);
            viewName = "tv_system_message";
        } else {
            messageView = (TextView) this.owner._$_findCachedViewById(ViewIds.tv_business_message);
            viewName = "tv_business_message";
        }
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(messageView, viewName);
        // The text says loading failed and asks the user to pull down to refresh.
        messageView.setText("加载失败,请下拉刷新");
    }
}

/*
 * Pull-up load-more handler that advances the page number in the fragment's shared request object
 * and reloads messages with it.
 */
package app.chat.ui;

import com.torvatix.m.ReqMsgVO;

public final class MsgLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public final MessageListFragment activity;

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        ReqMsgVO reqMsg = activity.getReqMsg();
        // The shared request is changed in place, so page 2 becomes 3 here, and
        // MsgRefreshListener's reset to 1 restarts this count.
        reqMsg.setPageNo(activity.getReqMsg().getPageNo().intValue() + 1);
        activity.getPresenter().loadMessages(activity.getReqMsg());
    }

    public MsgLoadMoreListener(MessageListFragment activity) {
        super();
        this.activity = activity;
    }
}

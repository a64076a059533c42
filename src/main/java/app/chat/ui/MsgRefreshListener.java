/*
 * Pull-down refresh handler that puts the fragment's shared request back on page 1 and reloads,
 * undoing the page advances made by MsgLoadMoreListener.
 */
package app.chat.ui;

public final class MsgRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final MessageListFragment activity;

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        activity.getReqMsg().setPageNo(1);
        activity.getPresenter().loadMessages(activity.getReqMsg());
    }

    public MsgRefreshListener(MessageListFragment activity) {
        super();
        this.activity = activity;
    }
}

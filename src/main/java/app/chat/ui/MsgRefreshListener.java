package app.chat.ui;

public final class MsgRefreshListener implements f.m.a.b.f.d_2 {
    public final MessageListFragment activity;

    @Override
    public final void onRefresh(f.m.a.b.a.j_2 it) {
        // Refresh always restarts at page 1 on the shared request object.
        activity.getReqMsg().setPageNo(1);
        activity.getPresenter().loadMessages(activity.getReqMsg());
    }

    public MsgRefreshListener(MessageListFragment activity) {
        super();
        this.activity = activity;
    }
}

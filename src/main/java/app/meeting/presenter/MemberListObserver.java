/*
 * Receives the member list fetched by MemberListPresenter.loadSipInfo and forwards it to
 * MemberListView.showMemberList; a coded error goes to the view's onCodeError and completion to
 * onRequestEnd. Each callback looks the view up through MemberListPresenter.viewOf when it runs,
 * and throws NullPointerException via Intrinsics.throwNpe if none is attached.
 */
package app.meeting.presenter;

import com.torvatix.m.MemberListVO;

import f.l.a.mvp.MvpView;
import app.meeting.contract.MemberListView;
import app.remote.api.ResultSubscriber;
import kotlin.jvm.internal.Intrinsics;

public final class MemberListObserver extends ResultSubscriber<MemberListVO> {

    public final MemberListPresenter presenter;

    public MemberListObserver(MemberListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(MemberListVO t) {
        // Intrinsics rejects a null result with an exception before the view is consulted.
        Intrinsics.checkParameterIsNotNull(t, "t");

        MemberListView view = MemberListPresenter.viewOf(presenter);
        if(view == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        view.showMemberList(t);
    }

    @Override
    public void onCodeError(int errorCode, String msg) {

        Intrinsics.checkParameterIsNotNull(msg, "msg");
        MvpView view = MemberListPresenter.viewOf(presenter);

        if(view == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        view.onCodeError(errorCode, msg);
    }

    @Override
    public void onComplete() {
        MvpView view = MemberListPresenter.viewOf(presenter);
        if(view == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        view.onRequestEnd();

    }
}

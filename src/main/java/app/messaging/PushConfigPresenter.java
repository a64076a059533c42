package app.messaging;

import com.torvatix.m.BaseVO;
import com.torvatix.m.ReqPushConfigVO;
import com.torvatix.m.msg.RespMsgConfigVO;

import app.ui.contract.MsgConfigPresenter;
import app.ui.contract.MsgConfigView;

import app.remote.api.RetrofitFactory;
import app.base.BasePresenter;

public final class PushConfigPresenter extends BasePresenter<MsgConfigView>
  implements MsgConfigPresenter {

  // Gives the callbacks of this package access to the protected view.
  public static final MsgConfigView viewOf(PushConfigPresenter presenter) {
    return presenter.getView();
  }

  /**
   * A fetch goes to PushConfigCallback. A set goes to PushConfigSetCallback with reqVo, which that
   * callback echoes to the view on success.
   */
  @Override public void getPushConfig(ReqPushConfigVO reqVo) {
    h.a.e_2<RespMsgConfigVO> observable = RetrofitFactory.api.getMsgConfig(reqVo)
      .b(h.a.i.b_2.b())
      .a(h.a.a.b.b_2.a());
    PushConfigCallback callback =
      new PushConfigCallback(this);
    observable.c(callback);
    addSubscribe((h.a.b.b_2)callback);
  }

  @Override public void setPushConfig(ReqPushConfigVO reqVo) {
    h.a.e_2<BaseVO> observable = RetrofitFactory.api.setMsgConfig(reqVo)
      .b(h.a.i.b_2.b())
      .a(h.a.a.b.b_2.a());
    // reqVo must carry a non-null onOff, or the success callback throws NullPointerException.
    PushConfigSetCallback callback =
      new PushConfigSetCallback(this, reqVo);
    observable.c(callback);
    addSubscribe((h.a.b.b_2)callback);
  }

}

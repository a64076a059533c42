/*
 * Reads and writes push settings for a MsgConfigView. getPushConfig fetches them and hands the
 * reply to PushConfigCallback. setPushConfig sends them through savePushConfig and hands the reply
 * to PushConfigSetCallback. Both calls run on the RxJava io scheduler, deliver on the Android main
 * thread, and register their callback through addSubscribe.
 */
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

  @Override public void getPushConfig(ReqPushConfigVO reqVo) {
    io.reactivex.Flowable<RespMsgConfigVO> observable = RetrofitFactory.api.getPushConfig(reqVo)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    PushConfigCallback callback =
      new PushConfigCallback(this);
    observable.subscribeWith(callback);
    addSubscribe((io.reactivex.disposables.Disposable)callback);
  }

  @Override public void setPushConfig(ReqPushConfigVO reqVo) {
    io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.savePushConfig(reqVo)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    // The request is passed along because the save reply is a bare BaseVO. The callback reports
    // the type and on/off value that were sent.
    PushConfigSetCallback callback =
      new PushConfigSetCallback(this, reqVo);
    observable.subscribeWith(callback);
    addSubscribe((io.reactivex.disposables.Disposable)callback);
  }

}

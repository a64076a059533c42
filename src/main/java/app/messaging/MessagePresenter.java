/*
 * Runs the message-center requests for a MessageListView. Each contract method builds one
 * RetrofitFactory.api call, runs it on the RxJava io scheduler, observes on the Android main
 * thread, subscribes a callback from this package and registers it through addSubscribe. The
 * callbacks hold this presenter and read its view through viewOf. The view-facing work therefore
 * lives in the callbacks, and the presenter keeps no request state of its own.
 */
package app.messaging;

import com.torvatix.m.BaseVO;
import com.torvatix.m.EmptyVO;
import com.torvatix.m.ReqIdVO;
import com.torvatix.m.ReqMsgVO;
import com.torvatix.m.login.LoginVO;
import com.torvatix.m.msg.RespMsgListVO;

import app.ui.contract.MessageListPresenter;
import app.ui.contract.MessageListView;

import app.remote.api.RetrofitFactory;
import app.base.BasePresenter;

import java.util.ArrayList;

public final class MessagePresenter extends BasePresenter<MessageListView>
  implements MessageListPresenter {

  // Gives the callbacks of this package access to the protected view.
  public static final MessageListView viewOf(MessagePresenter presenter) {
    return presenter.getView();
  }

  @Override public void fetchStatus() {
    // The EmptyVO arguments are passed as they stand. The LoginVO reply reaches the view through
    // LoginCallback's showLogin.
    io.reactivex.Flowable<LoginVO> observable = RetrofitFactory.api.getPortalUserAccountByToken(new EmptyVO(null,
      1, null))
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    LoginCallback callback = new LoginCallback(this);
    observable.subscribeWith(callback);
    addSubscribe((io.reactivex.disposables.Disposable)callback);
  }

  @Override public void deleteMessage(ReqIdVO reqVo) {
    // Sends the id request to changeReadPortalUserMessage. On success, MessageActionCallback makes
    // the view refresh.
    io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.changeReadPortalUserMessage(reqVo)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    MessageActionCallback callback = new MessageActionCallback(this);
    observable.subscribeWith(callback);
    addSubscribe((io.reactivex.disposables.Disposable)callback);
  }

  @Override public void submitMessage(ReqMsgVO reqVo) {
    io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.changeReadPortalUserMessageAll(reqVo)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    // BaseVoCallback is given no presenter, so nothing here passes the result of
    // changeReadPortalUserMessageAll on to the view.
    BaseVoCallback callback = new BaseVoCallback();
    observable.subscribeWith(callback);
    addSubscribe((io.reactivex.disposables.Disposable)callback);
  }

  @Override
  public void batchOperate(ArrayList<ReqIdVO> list, RespMsgListVO.MessageItem item) {
    // The whole id list goes out in one call. The item is not sent; the callback keeps it and
    // shows it on success.
    io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.deletePortalUserMessageBatch(list)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    MessageItemCallback callback = new MessageItemCallback(this,
      item);
    observable.subscribeWith(callback);
    addSubscribe((io.reactivex.disposables.Disposable)callback);
  }

  @Override public void loadMessages(ReqMsgVO reqVo) {
    io.reactivex.Flowable<RespMsgListVO> observable = RetrofitFactory.api.listPortalUserMessage(reqVo)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    // The request goes to the callback as well, because showMsgList needs its message type
    // alongside the page.
    MessageListCallback callback =
      new MessageListCallback(this, reqVo);
    observable.subscribeWith(callback);
    addSubscribe((io.reactivex.disposables.Disposable)callback);
  }


  public MessagePresenter() {
  }
}

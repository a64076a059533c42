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

/**
 * Each request gets its own callback. The callback type decides what the view sees, from a full
 * refresh after a delete to nothing at all after submitMessage.
 */
public final class MessagePresenter extends BasePresenter<MessageListView>
  implements MessageListPresenter {

  // Gives the callbacks of this package access to the protected view.
  public static final MessageListView viewOf(MessagePresenter presenter) {
    return presenter.getView();
  }

  @Override public void fetchStatus() {
    io.reactivex.Flowable<LoginVO> observable = RetrofitFactory.api.getLoginInfo(new EmptyVO(null,
      1, null))
      .b(io.reactivex.schedulers.Schedulers.b())
      .a(io.reactivex.android.schedulers.AndroidSchedulers.a());
    LoginCallback callback = new LoginCallback(this);
    observable.c(callback);
    addSubscribe((io.reactivex.disposables.Disposable)callback);
  }

  @Override public void deleteMessage(ReqIdVO reqVo) {
    io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.deleteMessage(reqVo)
      .b(io.reactivex.schedulers.Schedulers.b())
      .a(io.reactivex.android.schedulers.AndroidSchedulers.a());
    MessageActionCallback callback = new MessageActionCallback(this);
    observable.c(callback);
    addSubscribe((io.reactivex.disposables.Disposable)callback);
  }

  @Override public void submitMessage(ReqMsgVO reqVo) {
    io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.submitMessage(reqVo)
      .b(io.reactivex.schedulers.Schedulers.b())
      .a(io.reactivex.android.schedulers.AndroidSchedulers.a());
    // BaseVoCallback is built without this presenter, so the outcome of a submit never reaches the
    // view.
    BaseVoCallback callback = new BaseVoCallback();
    observable.c(callback);
    addSubscribe((io.reactivex.disposables.Disposable)callback);
  }

  @Override
  public void batchOperate(ArrayList<ReqIdVO> list, RespMsgListVO.X item) {
    // Only the id list is sent. The item goes to the callback for display.
    io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.batchOperate(list)
      .b(io.reactivex.schedulers.Schedulers.b())
      .a(io.reactivex.android.schedulers.AndroidSchedulers.a());
    MessageItemCallback callback = new MessageItemCallback(this,
      item);
    observable.c(callback);
    addSubscribe((io.reactivex.disposables.Disposable)callback);
  }

  @Override public void loadMessages(ReqMsgVO reqVo) {
    io.reactivex.Flowable<RespMsgListVO> observable = RetrofitFactory.api.getMessageList(reqVo)
      .b(io.reactivex.schedulers.Schedulers.b())
      .a(io.reactivex.android.schedulers.AndroidSchedulers.a());
    // reqVo is passed on so the callback can read its message type.
    MessageListCallback callback =
      new MessageListCallback(this, reqVo);
    observable.c(callback);
    addSubscribe((io.reactivex.disposables.Disposable)callback);
  }


  public MessagePresenter() {
  }
}

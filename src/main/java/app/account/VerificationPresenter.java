/*
 * Sends verification and registration requests for a LoginStateView. Each of the four contract
 * methods builds one RetrofitFactory.api call, runs it on the RxJava io scheduler, and delivers
 * results on the Android main thread. It then subscribes an observer that is given this presenter
 * and can reach the view through viewOf.
 */
package app.account;

import com.torvatix.m.BaseVO;
import com.torvatix.m.login.LoginVO;
import com.torvatix.m.verificationcode.ReqSendMailVO;
import com.torvatix.m.verificationcode.ReqSendMessageVO;

import app.ui.contract.LoginStatePresenter;
import app.ui.contract.LoginStateView;

import app.remote.api.RetrofitFactory;
import app.base.BasePresenter;

import java.util.HashMap;
import java.util.List;

public final class VerificationPresenter extends BasePresenter<LoginStateView>
  implements LoginStatePresenter {

  // Gives the observers of this package access to the protected view.
  public static final LoginStateView viewOf(VerificationPresenter presenter) {
    return presenter.getView();
  }

  @Override public void sendMessage(String sendee) {
    // The single sendee string is wrapped in ReqSendMessageVO. subscribeOn puts the network call
    // on the io scheduler, and observeOn moves every callback to the main thread, where views may
    // be touched.
    io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.sendMessage(new ReqSendMessageVO(sendee))
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    ExitObserver observer = new ExitObserver(this);
    observable.subscribeWith(observer);
    // The observer is registered with the base presenter only after subscribeWith has started the
    // request. The cast throws ClassCastException at runtime if the observer type does not
    // implement Disposable.
    addSubscribe((io.reactivex.disposables.Disposable)observer);
  }

  /**
   * register and submitRegisterInfo take the same map shape but call different endpoints, messageRegister
   * versus mailRegister.
   */
  @Override public void register(HashMap<String, String> registerMap) {
    // Passes the caller's map straight to messageRegister without checking its keys. The LoginVO
    // reply goes to SessionSaveObserver.
    io.reactivex.Flowable<LoginVO> observable = RetrofitFactory.api.messageRegister(registerMap)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    SessionSaveObserver observer = new SessionSaveObserver(this);
    observable.subscribeWith(observer);
    addSubscribe((io.reactivex.disposables.Disposable)observer);
  }

  @Override public void sendMail(List<String> listSendee) {
    // The whole recipient list goes out in one ReqSendMailVO request rather than one call per
    // address.
    io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.sendMail(new ReqSendMailVO(listSendee))
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    LogoutObserver observer = new LogoutObserver(this);
    observable.subscribeWith(observer);
    addSubscribe((io.reactivex.disposables.Disposable)observer);
  }

  @Override public void submitRegisterInfo(HashMap<String, String> registerMap) {
    io.reactivex.Flowable<LoginVO> observable = RetrofitFactory.api.mailRegister(registerMap)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    // Uses the same threading and registration steps as register, but the reply goes to
    // MailRegisterObserver.
    MailRegisterObserver observer = new MailRegisterObserver(this);
    observable.subscribeWith(observer);
    addSubscribe((io.reactivex.disposables.Disposable)observer);
  }

}

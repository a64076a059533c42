/*
 * Issues the verification-code and password-reset calls for an ActionView, running each request on
 * an IO thread and returning callbacks on the Android main thread. Each call creates a new
 * observer bound to this presenter, subscribes it, and then passes it to addSubscribe. The
 * observers reach the view again through viewOf.
 */
package app.account;

import app.ui.contract.ActionPresenter;
import app.ui.contract.ActionView;
import com.torvatix.m.BaseVO;
import com.torvatix.m.verificationcode.ReqSendMessageVO;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;

public final class VerificationCodePresenter extends BasePresenter<ActionView> implements ActionPresenter {

    // Lets the observers in this package reach the presenter's view
    public static final ActionView viewOf(VerificationCodePresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void sendVerificationCode(String sendee) {
        // The recipient string is wrapped in a ReqSendMessageVO as the request body, and it is not
        // checked here for null or empty.
        Flowable<BaseVO> observable = RetrofitFactory.api.sendMessage(new ReqSendMessageVO(sendee))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        SendCodeObserver observer = new SendCodeObserver(this);
        observable.subscribe(observer);
        addSubscribe((Disposable) observer);
    }

    @Override
    public void resetPassword(HashMap<String, String> forgotMap) {
        Flowable<BaseVO> observable = RetrofitFactory.api.resetPasswordByPhone(forgotMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ResetPasswordObserver observer = new ResetPasswordObserver(this);
        observable.subscribe(observer);
        addSubscribe((Disposable) observer);
    }
}

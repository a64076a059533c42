/*
 * Starts verification and account network calls for a ToggleView screen. Each public method
 * rejects a null argument and builds a call on RetrofitFactory.api. It runs the call on the io
 * scheduler, delivers results on the Android main thread, and subscribes a dedicated
 * ResultSubscriber that forwards them to the view. That subscriber is then passed to
 * BasePresenter's addSubscribe. The subscribers reach the view only through viewOf, which returns
 * whatever getView gives at that moment.
 */
package app.verify.presenter;

import com.torvatix.m.BaseVO;
import com.torvatix.m.verificationcode.ReqSendMailVO;
import com.torvatix.m.verificationcode.ReqSendMessageVO;

import app.ui.contract.TogglePresenter;
import app.ui.contract.ToggleView;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;

public final class VerifyPresenter extends BasePresenter<ToggleView> implements TogglePresenter {

    /**
     * Static accessor the observer classes use to read this presenter's current view; they throw a
     * NullPointerException when it returns null.
     */
    public static final ToggleView viewOf(VerifyPresenter verifyPresenter) {
        return verifyPresenter.getView();
    }

    /**
     * Sends the map as-is to bindPortalUserAccountPhone; only the map itself is checked for null,
     * not its keys or values. A TokenBindObserver receives the result.
     */
    public void bindToken(HashMap<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        // subscribeOn puts the network call on the RxJava io scheduler, and observeOn delivers
        // every callback on the Android main thread, where the observers can touch the view
        // directly.
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.bindPortalUserAccountPhone(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        TokenBindObserver observer = new TokenBindObserver(this);
        // The request starts here. The same observer is then cast to Disposable for addSubscribe,
        // so ResultSubscriber must implement Disposable or that cast fails at runtime.
        observable.subscribeWith(observer);
        Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    /**
     * Sends the map to validatePortalUserAccountMailCode and reports through a
     * DeviceCheckObserver.
     */
    public void checkDevice(HashMap<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.validatePortalUserAccountMailCode(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        DeviceCheckObserver observer = new DeviceCheckObserver(this);
        observable.subscribeWith(observer);
        Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    /**
     * Wraps the whole recipient list in one ReqSendMailVO, so one request is made for the entire
     * list; an empty list is not rejected here. The MailSendObserver calls showLoading on success.
     */
    public void sendMailCode(List<String> listSendee) {
        Intrinsics.checkParameterIsNotNull(listSendee, "listSendee");
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.sendMail(new ReqSendMailVO(listSendee)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        MailSendObserver observer = new MailSendObserver(this);
        observable.subscribeWith(observer);
        Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    /**
     * Wraps the single recipient string in a ReqSendMessageVO; only null is rejected, so an empty
     * string is still sent.
     */
    public void sendSmsCode(String sendee) {
        Intrinsics.checkParameterIsNotNull(sendee, "sendee");
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.sendMessage(new ReqSendMessageVO(sendee)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        SmsSendObserver observer = new SmsSendObserver(this);
        observable.subscribeWith(observer);
        Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    /**
     * Posts the map to bindPortalUserAccountMail; a FormSubmitObserver passes the outcome to the
     * view.
     */
    public void submitForm(HashMap<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.bindPortalUserAccountMail(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        FormSubmitObserver observer = new FormSubmitObserver(this);
        observable.subscribeWith(observer);
        Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    /**
     * Calls validatePortalUserMessageCode with the map, and an AccountUpdateObserver relays the
     * result.
     */
    public void updateAccount(HashMap<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.validatePortalUserMessageCode(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        AccountUpdateObserver observer = new AccountUpdateObserver(this);
        observable.subscribeWith(observer);
        Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    /**
     * Calls updatePortalUserAccountPassword with the map; a PhoneVerifyObserver relays the
     * outcome, and success hides the loading indicator.
     */
    public void verifyPhone(HashMap<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.updatePortalUserAccountPassword(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        PhoneVerifyObserver observer = new PhoneVerifyObserver(this);
        observable.subscribeWith(observer);
        Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }
}

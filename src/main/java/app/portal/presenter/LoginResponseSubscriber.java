package app.portal.presenter;

import app.portal.view.LoginView;
import com.torvatix.m.login.LoginVO;
import f.l.a.mvp.MvpView;
import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

/**
 * Observes the whole Response instead of a ResultSubscriber result, so the view gets onCodeError
 * from onError with code 0 and an empty message, or from an error status with its code and message.
 */
public final class LoginResponseSubscriber extends DisposableObserver<Response<LoginVO>> {
    public final LoginPresenterImpl presenter;


    @Override
    public void onNext(Response<LoginVO> t) {
        // A null response causes no view call at all.
        if (t != null) {
            LoginView loginView = LoginPresenterImpl.viewOf(this.presenter);

            LoginVO body = t.body();
            // An error status comes as the HTTP status or, with HTTP 200, as the body's result code.
            if (!t.isSuccessful() || body == null || !"200".equals(body.getResultCode())) {
                String code = body != null ? body.getResultCode() : null;
                loginView.onCodeError(code != null && code.matches("\\d+") ? Integer.parseInt(code) : t.code(),
                        body != null && body.getResultMessage() != null ? body.getResultMessage() : t.message());
                return;
            }

            String date = t.headers().get("Date");
            // The view contract expects a non-null date, so this throws instead of passing null
            // on.
            if (date == null) {
                throw new NullPointerException();
            }

            loginView.onLoginSuccess(body, date);
        }

    }


    @Override
    public void onError(Throwable e) {
        MvpView view = LoginPresenterImpl.viewOf(this.presenter);

        view.onCodeError(0, "");
    }


    @Override
    public void onComplete() {
        MvpView view = LoginPresenterImpl.viewOf(this.presenter);

        view.onRequestEnd();
    }

    public LoginResponseSubscriber(LoginPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }
}

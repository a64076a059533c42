/*
 * Groups a view and presenter pair in one final holder class. The presenter's fetchKey takes no
 * input, and its login takes a raw OkHttp RequestBody. The view receives a KeyBean and a LoginVO.
 */
package app.ui.contract;

import com.torvatix.m.KeyBean;
import okhttp3.RequestBody;
import com.torvatix.m.login.LoginVO;

import f.l.a.mvp.MvpView;
import f.l.a.mvp.Presenter;

public final class LoginKeyContract {

    public interface LoginKeyView extends MvpView  {

        void showLogin(LoginVO login);

        void showKey(KeyBean KeyBean);

    }

    public interface LoginKeyPresenter extends Presenter<LoginKeyView> {

        void fetchKey();

        void login(RequestBody body);

    }

}

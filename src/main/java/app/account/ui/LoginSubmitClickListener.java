/*
 * Submits LoginFragment's form when onNoDoubleClick fires. It requires a non-empty account, then a
 * non-empty password, then a connected network, and only then builds a plain-text request body
 * from LoginFragment.buildLoginBody and hands it to the presenter. Each failed check shows its own
 * toast and sends nothing.
 */
package app.account.ui;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.ids.ViewIds;
import com.torvatix.sjoem.NetUtils;
import app.account.LoginPresenter;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.sjoem.widget.DeleteEditText;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class LoginSubmitClickListener extends NoDoubleClickListener {
    public final LoginFragment activity;

    public LoginSubmitClickListener(LoginFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Fields are resolved through the fragment's _$_findCachedViewById rather than
        // getView().findViewById.
        AppCompatEditText adminText = (DeleteEditText) this.activity._$_findCachedViewById(ViewIds.et_login_admin);
        if (String.valueOf(adminText.getText()).length() == 0) {
            this.activity.toast("用户名不能为空!");
        } else {
            AppCompatEditText passwordText = (DeleteEditText) this.activity._$_findCachedViewById(ViewIds.et_login_password);
            if (String.valueOf(passwordText.getText()).length() == 0) {
                this.activity.toast("密码不能为空!");
            } else if (NetUtils.isNetworkConnected(LoginFragment.getHostActivity(this.activity))) {
                // Any exception from building the body, calling login or disabling the button is
                // swallowed; if it happens before bt_login is disabled, the button stays
                // clickable.
                try {
                    RequestBody body = RequestBody.create(MediaType.parse("text/plain"), LoginFragment.buildLoginBody(this.activity));
                    LoginPresenter presenter = this.activity.getPresenter();
                    presenter.login(body);
                    Button bt_login = (Button) this.activity._$_findCachedViewById(ViewIds.bt_login);
                    bt_login.setEnabled(false);
                } catch (Exception e) {
                    // the login request is dropped if it cannot be built
                }
            } else {
                this.activity.toast("网络异常");
            }
        }
    }
}

/*
 * Login screen for the meeting account. It shows the stored account name, takes a password, and
 * listens on the SDK's local broadcasts for login success, failure and logout. A successful SDK
 * login triggers loginWithAccount, which sends the account ID and the typed password to the
 * server; LoginCallback handles the reply. The separate listener classes reach the fragment's
 * state through its static accessors. Broadcast registration follows onResume and unregistration
 * follows onDestroy.
 */
package app.conf.listeners;

import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast;
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcastReceiver;
import com.torvatix.R;
import com.torvatix.base.MApplication;
import com.torvatix.m.BaseVO;
import com.torvatix.m.login.LoginVO;
import com.torvatix.m.login.MeetingAccountVo;
import com.torvatix.sjoem.widget.DeleteEditText;

import java.util.HashMap;

import app.base.fragment.BaseSwipeBackFragment;
import app.ui.ids.ViewIds;
import app.remote.api.RetrofitFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFragment extends BaseSwipeBackFragment implements LocBroadcastReceiver {

    /**
     * true means the password field masks its text; TogglePasswordClickListener flips this flag
     * together with the eye icon and the input type.
     */
    public boolean passwordHidden = true;
    /**
     * The same array serves both registration and unregistration, so the two always cover the same
     * actions that onReceive checks.
     */
    public final String[] loginBroadcastActions = {"com.huawei.opensdk.login.success", "com.huawei.opensdk.login.failed", "com.huawei.opensdk.login.logout"};
    /**
     * This handler is bound to the thread that creates the fragment and carries only the delayed
     * focus task.
     */
    public final Handler handler = new Handler();

    /**
     * These static accessors let the listener classes in this package reach the fragment's
     * activity, keyboard and password flag.
     */
    public static final androidx.fragment.app.FragmentActivity getActivityOf(LoginFragment fragment) {
        return fragment._mActivity;
    }

    public static final void setPasswordHidden(LoginFragment fragment, boolean hidden) {
        fragment.passwordHidden = hidden;
    }

    public static final void hideSoftInputOf(LoginFragment fragment) {
        fragment.hideSoftInput();
    }

    public static final boolean isPasswordHidden(LoginFragment fragment) {
        return fragment.passwordHidden;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_conferencing;
    }

    @Override
    public void initEventAndData() {
        // Focus and keyboard are requested 500 ms later instead of immediately; onDestroy removes
        // the task if the fragment is destroyed first.
        handler.postDelayed(new LoginFocusRunnable(this), 500L);
        ((ImageView) getView().findViewById(ViewIds.iv_back)).setOnClickListener(new LoginBackClickListener(this));
        TextView textView = (TextView) getView().findViewById(ViewIds.tv_account);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_account");
        LoginVO loginVO = MApplication.loginInfo;
        // Login info must already exist; a null value throws NullPointerException before any
        // listener is attached.
        if (loginVO == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        MeetingAccountVo meetingAccountVo = loginVO.getMeetingAccountVo();
        // The field shows the account, or null text when no meeting account is stored.
        textView.setText(meetingAccountVo != null ? meetingAccountVo.getAccount() : null);
        ((Button) getView().findViewById(ViewIds.bt_login)).setOnClickListener(new LoginClickListener(this));
        ((DeleteEditText) getView().findViewById(ViewIds.et_login_password)).addTextChangedListener(new LoginPasswordWatcher(this));
        ((ImageView) getView().findViewById(ViewIds.iv_login_lookPassword)).setOnClickListener(new TogglePasswordClickListener(this));
    }

    /**
     * Builds a map with the account id and the typed password and runs the request on the io
     * scheduler. Results are delivered on the main thread to a LoginCallback, which is also handed
     * to addSubscribe.
     */
    public final void loginWithAccount() {

        HashMap<String, String> params = new HashMap<>();

        LoginVO loginVO = MApplication.loginInfo;
        if (loginVO == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        MeetingAccountVo meetingAccountVo = loginVO.getMeetingAccountVo();
        String id;
        if (meetingAccountVo != null) {
            id = meetingAccountVo.getId();
        } else {
            id = null;
        }
        // Missing login info, a missing meeting account or a missing account ID each throw
        // NullPointerException before any request is built.
        if (id == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        params.put("id", id);
        DeleteEditText deleteEditText = (DeleteEditText) getView().findViewById(ViewIds.et_login_password);
        Intrinsics.checkExpressionValueIsNotNull(deleteEditText, "et_login_password");
        params.put("password", String.valueOf(deleteEditText.getText()));

        io.reactivex.Flowable<BaseVO> request = RetrofitFactory.api.savePortalUserMeeting(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        final LoginCallback callback = new LoginCallback(this);
        // subscribeWith returns its argument, so callback is the same object that is registered
        // below.
        request.subscribeWith(callback);
        Intrinsics.checkExpressionValueIsNotNull(callback, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including a LoginFocusRunnable
        // that has not run yet.
        this.handler.removeCallbacksAndMessages(null);
        LocBroadcast.getInstance().unRegisterBroadcast(this, this.loginBroadcastActions);
    }

    @Override
    public void onReceive(String action, Object it) {
        if (action != null) {
            // The hash picks a branch and equals confirms the exact action, so a different string
            // that happens to have a matching hash falls through.
            int hashCode = action.hashCode();
            if (hashCode != -1961024698) {
                if (hashCode != 1624489114) {
                    if (hashCode == 1809137127 && action.equals("com.huawei.opensdk.login.logout")) {
                    }
                } else if (action.equals("com.huawei.opensdk.login.failed")) {

                    LoginVO loginVO = MApplication.loginInfo;
                    if (loginVO != null) {
                        MeetingAccountVo meetingAccountVo = loginVO.getMeetingAccountVo();
                        if (meetingAccountVo != null) {
                            // Clears the password in the same way as LoginCallback.onCodeError,
                            // then shows the string form of the SDK's failure payload.
                            meetingAccountVo.setPassword("");
                        }
                    }
                    toast(String.valueOf(it));
                    dismissLoadingDialog();
                }
            } else if (action.equals("com.huawei.opensdk.login.success")) {
                // An SDK login success is only the first step; the account is then saved on the
                // server.
                loginWithAccount();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LocBroadcast.getInstance().registerBroadcast(this, this.loginBroadcastActions);
    }

    /**
     * create returns a new fragment on each call.
     */
    public static final class Factory {

        public final LoginFragment create() {
            return new LoginFragment();
        }

        public Factory() {
        }

        /**
         * The marker argument is unused; it only selects this overload for the static field below.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

    }

    public static final Factory factory = new Factory(null);
}

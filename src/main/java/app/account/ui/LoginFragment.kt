/*
 * Runs the sign-in screen. It refills the form from saved values, makes sure key text is available
 * in MApplication.alias, and sends the credentials through LoginPresenter. The key comes from the
 * stored rsa preference, or, when that is empty, from presenter.fetchKey, which answers through
 * showKey; buildLoginBody needs this key to encrypt the request. A successful login reaches
 * showLogin, which persists the user through saveLoginInfo and moves on to MainActivity.
 * Registration is opened with request code 1 so that its result can route straight into
 * MainActivity as well.
 */
package app.account.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.account.LoginPresenter
import app.base.fragment.BaseMvpFragment
import app.ui.contract.LoginKeyContract
import app.ui.ids.ViewIds
import app.util.CommonUtils
import app.util.GsonUtils
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.KeyBean
import com.torvatix.m.login.LoginVO
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.widget.DeleteEditText
import com.torvatix.v.activity.MainActivity
import okhttp3.MediaType
import okhttp3.RequestBody

class LoginFragment : BaseMvpFragment<LoginPresenter>(),
    LoginKeyContract.LoginKeyView {
    /**
     * Delegated to SPreference under the given keys with empty defaults. Reads fill the form and
     * assignments go through the same delegate.
     */
    private var username: String by SPreference(LoginVO.Login_Account, "")
    private var password: String by SPreference(LoginVO.Login_password, "")
    /**
     * Holds the key text received in showKey; an empty value makes initEventAndData request a new
     * one.
     */
    private var rsa: String by SPreference("rsa", "")

    /**
     * Guards against double submits: it is cleared on a login tap and set again in onRequestEnd.
     */
    private var enabled = true
    private var params: HashMap<String, String>? = HashMap()

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun showLogin(loginVO: LoginVO) {
        // The saved password is blanked after a successful login while the trimmed account is
        // kept, so the next visit prefills only the account.
        password = ""
        username = view!!.findViewById<DeleteEditText>(ViewIds.et_login_admin).text.toString().trim()
        saveLoginInfo(loginVO)
        // foreground is a nullable Boolean, and null counts as false. When it is true only this
        // screen is popped. Otherwise MainActivity is started first and then this screen is
        // popped.
        if (MainActivity.foreground != null && MainActivity.foreground!!) {
            _mActivity.onBackPressed()
        } else {
            startActivity(Intent(_mActivity, MainActivity::class.java))
            _mActivity.onBackPressed()
        }
    }

    override fun showKey(data: KeyBean) {
        // The !! throws if the response carries no keyword. The same text goes to the rsa
        // preference and to MApplication.alias, which buildLoginBody reads.
        rsa = data.keyword!!
        MApplication.alias = data.keyword!!
    }

    override fun initEventAndData() {
        // With a stored key the alias is set at once; otherwise it is set later, when showKey
        // receives the fetched key.
        if (rsa.isNullOrEmpty()) {
            presenter.fetchKey()
        } else {
            MApplication.alias = rsa
        }
        view!!.findViewById<DeleteEditText>(ViewIds.et_login_admin).setText(username)
        view!!.findViewById<DeleteEditText>(ViewIds.et_login_password).setText(password)


        view!!.findViewById<ImageView>(ViewIds.iv_login_close).setOnClickListener { _mActivity.onBackPressed() }

        view!!.findViewById<Button>(ViewIds.bt_login).setOnClickListener {
            if (!enabled) {
                return@setOnClickListener
            }
            enabled = false
            view!!.findViewById<Button>(ViewIds.bt_login).isEnabled =
                false
            // The button is disabled before the request so that a second tap cannot start another
            // one. The encrypted body is sent as text/plain.
            presenter.login(RequestBody.create(MediaType.parse("text/plain"), buildLoginBody()))
        }
        view!!.findViewById<TextView>(ViewIds.tv_login_register).setOnClickListener {
            // Request code 1 is matched in onFragmentResult, together with the -2 result that
            // RegisterFragment sets after a successful registration.
            startForResult(RegisterFragment.create(), 1)
        }
        view!!.findViewById<TextView>(ViewIds.tv_login_forgot).setOnClickListener { start(ForgotPasswordFragment.create()) }
        view!!.findViewById<ImageView>(ViewIds.iv_login_lookPassword).setOnClickListener {
            // Same tag toggle as the other password fields: tag 1 means shown, and anything else,
            // including the initial null, means hidden.
            if ((view!!.findViewById<ImageView>(ViewIds.iv_login_lookPassword).tag as? Int) == 1) {
                view!!.findViewById<DeleteEditText>(ViewIds.et_login_password).inputType =
                    InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_PASSWORD
                view!!.findViewById<ImageView>(ViewIds.iv_login_lookPassword).tag = 23
                view!!.findViewById<ImageView>(ViewIds.iv_login_lookPassword).setImageResource(
                    R.drawable.login_unlook
                )
            } else {
                view!!.findViewById<DeleteEditText>(ViewIds.et_login_password).inputType =
                    InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                view!!.findViewById<ImageView>(ViewIds.iv_login_lookPassword).tag = 1
                view!!.findViewById<ImageView>(ViewIds.iv_login_lookPassword).setImageResource(
                    R.drawable.login_look
                )
            }
        }

    }

    /**
     * Builds the request body in four steps. The account and the StringTomd5-hashed password go
     * into params, Gson turns the map into JSON, the JSON is encrypted with the key parsed from
     * MApplication.alias, and the result is URL-encoded. A NullPointerException in any of these
     * steps shows a toast, and the method returns an empty string instead.
     */
    private fun buildLoginBody(): String {
        // params is nullable, so it is recreated before use.
        if (params == null) {
            params = HashMap()
        }
        try {
            params!!.clear()
            params!!["account"] = view!!.findViewById<DeleteEditText>(ViewIds.et_login_admin).text.toString()
            val pwdDecode = CommonUtils.StringTomd5(view!!.findViewById<DeleteEditText>(ViewIds.et_login_password).text.toString()) //加密密码
            params!!["password"] = pwdDecode
            val param =
                GsonUtils.instance.toJson(params)!!
            return CommonUtils.urlEncode(CommonUtils.encryptByPublicKey(CommonUtils.parsePublicKey(MApplication.alias), param))
        } catch (e: NullPointerException) {
            toast("网络异常")
            e.printStackTrace()
        }
        return ""
    }

    override fun onCodeError(code: Int, msg: String) {
       toast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Reached only for the registration request (code 1) with the -2 result from
        // RegisterFragment.showLoginState. saveLoginInfo has already run there, so MainActivity is
        // opened and the login screen is popped.
        if (requestCode == 1 && resultCode == -2) {
            val intent = Intent(_mActivity, MainActivity::class.java)
            _mActivity.startActivity(intent)
            _mActivity.onBackPressed()
        }
    }

    /**
     * Undoes both guards set by the login click so that another attempt can be made after the
     * request ends.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
        enabled = true
        view!!.findViewById<Button>(ViewIds.bt_login).isEnabled =
            true
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    companion object Factory {
        fun create(): LoginFragment {
            val fragment = LoginFragment()
            return fragment
        }

        /**
         * Shared with RegisterFragment, so login and registration persist the same fields. Each
         * field of loginVO is written to SPreference under its LoginVO key before MApplication is
         * updated and startLoginFlow runs.
         */
        fun saveLoginInfo(loginVO: LoginVO) {
            SPreference.putPreference(LoginVO.Login_Account, loginVO.account)
            SPreference.putPreference(LoginVO.Login_Token, loginVO.accessToken)
            SPreference.putPreference(LoginVO.Login_UserMobile, loginVO.phone)
            SPreference.putPreference(LoginVO.Login_UserId, loginVO.id)
            SPreference.putPreference(LoginVO.Login_UserGender, loginVO.gender)
            SPreference.putPreference(LoginVO.Login_UserIcon, loginVO.icon)
            SPreference.putPreference(LoginVO.Login_UserRealName, loginVO.realName)
            SPreference.putPreference(LoginVO.Login_UserCertification, loginVO.certification)
            SPreference.putPreference(LoginVO.Login_UserVip, loginVO.vip)
            SPreference.putPreference(LoginVO.Login_UserRole, loginVO.role)
            SPreference.putPreference(LoginVO.Login_UserIntegral, loginVO.integral)
            // An existing session token is kept. For example, if sessionToken already holds a
            // value, the new accessToken is stored only under Login_Token and is not copied here.
            if (MApplication.sessionToken.isNullOrEmpty()) {
                MApplication.sessionToken = loginVO.accessToken
            }
            MApplication.loginInfo = loginVO
            MApplication.instance.startLoginFlow()
        }
    }
}

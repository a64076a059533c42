/*
 * Handles a login click by checking the password field and the network before anything else. An
 * empty password or no network shows a toast and stops. Otherwise the password goes onto the
 * stored meeting account, the meeting server login starts, and a loading dialog is shown.
 */
package app.conf.listeners

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.ui.ids.ViewIds
import com.torvatix.sjoem.NetUtils
import com.torvatix.base.MApplication
import com.torvatix.sjoem.NoDoubleClickListener
import com.torvatix.sjoem.widget.DeleteEditText

class LoginClickListener(val fragment: LoginFragment) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        val etPsd: AppCompatEditText = fragment.view!!.findViewById<DeleteEditText>(ViewIds.et_login_password)
        val psd = etPsd.text.toString()
        if (psd.isEmpty()) {
            fragment.toast("密码不能为空!")
            return
        }
        if (!NetUtils.isNetworkConnected(LoginFragment.getActivityOf(fragment))) {
            fragment.toast("网络异常")
            return
        }
        val loginInfo = MApplication.loginInfo
        // With no stored login info or meeting account, the password is not stored, but the login
        // below still starts.
        loginInfo?.meetingAccountVo?.password =
            fragment.view!!.findViewById<DeleteEditText>(ViewIds.et_login_password).text.toString()
        MApplication.instance.loginMeetingServer()
        fragment.showLoadingDialog()
    }
}

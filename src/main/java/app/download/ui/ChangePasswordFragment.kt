/*
 * Change-password screen: it wires the toolbar back button, three eye icons and the send button to
 * listener objects that each receive this fragment, and reacts to the presenter's callbacks.
 * Request start and end show and dismiss a loading dialog, an error code becomes a toast, and
 * hideLoading serves as the success path.
 */
package app.download.ui

import android.os.Bundle
import app.base.fragment.MvpFragment
import app.ui.contract.ToggleView
import app.verify.presenter.VerifyPresenter
import com.torvatix.R
import kotlinx.android.synthetic.main.fragment_my_change_password.*

class ChangePasswordFragment : MvpFragment<VerifyPresenter>(), ToggleView {
    // Visibility flags for the three password fields, all starting true; they are public, so
    // listener objects holding this fragment can read and flip them.
    var oldPasswordVisible = true
    var newPasswordVisible = true
    var confirmPasswordVisible = true
    val params = HashMap<String, String>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_change_password
    }

    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener(ChangePasswordBackPressClickListener(this))
        iv1.setOnClickListener(LoginPasswordToggleClickListener(this))
        iv2.setOnClickListener(RegisterPasswordToggleClickListener(this))

        iv3.setOnClickListener(PasswordVisibilityListener(this))
        iv3.setOnClickListener(PasswordEyeToggleListener(this))


        bt_send.setOnClickListener(ChangePasswordClickListener(this))
    }


    override fun showLoading() {

    }

    // Reached as the success signal rather than to hide a spinner: it toasts a success message and
    // leaves the screen through the activity's back press. onRequestEnd handles the dialog.
    override fun hideLoading() {
        toast("修改成功")
        _mActivity.onBackPressed()

    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * No Bundle is set, so the screen always starts from its layout defaults.
         */
        fun newInstance(): ChangePasswordFragment {
            val fragment = ChangePasswordFragment()
            return fragment
        }
    }
}

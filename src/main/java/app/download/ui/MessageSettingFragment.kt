/*
 * Shows and edits two push-notification switches, one for system messages and one for business
 * messages, for the logged-in user. On setup it asks the presenter for both push configs, then
 * attaches listeners to the toolbar and both switches. Presenter callbacks update a switch's
 * checked state, show or hide a loading dialog, or toast an error message.
 */
package app.download.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.base.fragment.MvpFragment
import app.messaging.PushConfigPresenter
import app.ui.contract.MsgConfigView
import app.ui.ids.ViewIds
import com.kyleduo.switchbutton.SwitchButton
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.ReqPushConfigVO
import com.torvatix.m.msg.RespMsgConfigVO

class MessageSettingFragment : MvpFragment<PushConfigPresenter>(), MsgConfigView{

    companion object {
        fun newInstance(): MessageSettingFragment {
            return MessageSettingFragment()
        }
    }

    /**
     * The type picks the switch: "SYSTEM" updates the system switch, and any other type updates
     * the service switch. An onOff of 1 checks it, while any other value, such as 0, unchecks it.
     * The fragment's view must exist, or view!! throws.
     */
    override fun showMsgConfig(data: RespMsgConfigVO) {
        if(data.type=="SYSTEM"){
            val sbSystemPush:SwitchButton =  view!!.findViewById(ViewIds.SwitchButton_setting_message)
            sbSystemPush.isChecked = data.onOff == 1
        }else{
            val sbServicePush:SwitchButton =  view!!.findViewById(ViewIds.SwitchButton_setting_service_message)
            sbServicePush.isChecked  = data.onOff == 1

        }
    }

    /**
     * Uses the same switch and flag mapping as showMsgConfig, but takes the type and flag directly
     * instead of from a response.
     */
    override fun showMessage(type: String, onOff: Int) {
        if(type=="SYSTEM"){
            val sbSystemPush:SwitchButton =  view!!.findViewById(ViewIds.SwitchButton_setting_message)

            sbSystemPush.isChecked = (onOff==1)
        }else{
            val sbServicePush:SwitchButton =  view!!.findViewById(ViewIds.SwitchButton_setting_service_message)
            sbServicePush.isChecked  = (onOff==1)
        }
    }

    override fun getLayoutId(): Int {
       return R.layout.fragment_my_setting_message
    }

    override fun initEventAndData() {
        // Requests the BUSINESS config and then the SYSTEM config. loginInfo must be non-null
        // here, or !! throws.
        presenter.getPushConfig(ReqPushConfigVO(MApplication.loginInfo!!.userCode,"BUSINESS"))
        presenter.getPushConfig(ReqPushConfigVO(MApplication.loginInfo!!.userCode,"SYSTEM"))
        val toolbar:Toolbar =  view!!.findViewById(ViewIds.toolbar)
        toolbar.setNavigationOnClickListener(MessageSettingBackClickListener(this))
        val sbSystemPush:SwitchButton =  view!!.findViewById(ViewIds.SwitchButton_setting_message)
        sbSystemPush.setOnCheckedChangeListener(SystemPushSwitchListener(this))
        val sbServicePush:SwitchButton =  view!!.findViewById(ViewIds.SwitchButton_setting_service_message)
        sbServicePush.setOnCheckedChangeListener(BusinessPushSwitchListener(this))

    }

    /**
     * The error code is ignored, and only the message is shown to the user.
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)

    }

    /**
     * Paired with onRequestStart, this closes the loading dialog opened when a request began.
     */
    override fun onRequestEnd() {
       dismissLoadingDialog()
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }


}

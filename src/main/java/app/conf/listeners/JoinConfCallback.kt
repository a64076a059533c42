/*
 * Handles the meeting login response for ConfJoinFragment. It shows and hides the fragment's
 * loading dialog, joins the conference through the SDK on success, and records the joined ID in
 * the fragment's history list and preference.
 */
package app.conf.listeners

import app.remote.api.ResultSubscriber
import com.google.gson.Gson
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.loginmgr.LoginMgr
import com.torvatix.m.video.IDHistory
import com.torvatix.m.video.MeetingLoginVO
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.huawei.HuaWeiMeetingAction

/**
 * 会议登录结果回调：成功后加入会议并保存会议ID历史
 */
class JoinConfCallback(val handler : ConfJoinFragment, val joinParam: TsdkConfJoinParam) : ResultSubscriber<MeetingLoginVO>() {

    override fun onCodeError(code: Int, msg: String) {
        handler.toast(msg)
        handler.dismissLoadingDialog()
    }

    override fun onStart() {
        super.onStart()
        handler.showLoadingDialog()
    }

    override fun onSuccees(vo: MeetingLoginVO) {
        handler.dismissLoadingDialog()
        // A non-empty password from the server replaces the one the user typed.
        if(vo.control.password.isNotEmpty()){
            joinParam.confPassword = vo.control.password
        }
        if(MeetingMgr.getInstance().joinConf(joinParam, true, LoginMgr.getInstance().terminal) != 0){
            handler.toast("加入会议失败")
        }else{
            val item = IDHistory(joinParam.confId, vo.control.subject, joinParam.confPassword)
            if(!handler.history.contains(item)) handler.history.add(item)
            // Adding a sixth entry drops index 0, the oldest, so at most five IDs are kept and
            // saved.
            if(handler.history.size > 5) handler.history.removeAt(0)
            SPreference.putPreference("joinIdSetStr", Gson().toJson(handler.history))
            HuaWeiMeetingAction.START_MEETING = true
        }
    }
}

/*
 * Handles the meeting login result and shows the progress HUD when the request starts. On success,
 * the returned password, the conference id from the original request and the logged-in account's
 * access number are used to join the conference through MeetingMgr. An error code shows its
 * message as a toast. The onCodeError and onSuccees paths each end by dismissing the HUD.
 */
package app.meeting.ui

import android.content.Context
import app.remote.api.ResultSubscriber
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.loginmgr.LoginMgr
import com.torvatix.base.MApplication
import com.torvatix.m.ReqHuaWeiMeetingLoginVO
import com.torvatix.m.video.MeetingLoginVO
import com.torvatix.sjoem.huawei.HuaWeiMeetingAction
import com.torvatix.sjoem.kprogresshud.KProgressHUD
import com.torvatix.sjoem.toast.ToastUtils

class MeetingJoinCallback(
        val request: ReqHuaWeiMeetingLoginVO,
        val context: Context,
        val hud: KProgressHUD
) : ResultSubscriber<MeetingLoginVO>() {
    override fun onCodeError(code: Int, msg: String) {
        ToastUtils.showLong(context, msg);
        hud.dismiss()
    }

    override fun onStart() {
        super.onStart()
        hud.show()
    }

    override fun onSuccees(t: MeetingLoginVO) {
        // A missing password means the meeting is over
        if (!t.meetingPassword.isNullOrBlank()) {
            val tsdkConfJoinParam = TsdkConfJoinParam();
            // Null when nobody is logged in or the account has no meeting account, because of the
            // safe-call chain.
            tsdkConfJoinParam.accessNumber = MApplication.loginInfo?.meetingAccountVo?.accessNumber;
            tsdkConfJoinParam.confId = request.conferenceid;
            tsdkConfJoinParam.confPassword = t.meetingPassword;
            // A return of 0 is treated as success and sets the START_MEETING flag; any other value
            // shows a failure toast.
            if (0 == MeetingMgr.getInstance().joinConf(tsdkConfJoinParam, true, LoginMgr.getInstance().getTerminal())) {
                HuaWeiMeetingAction.START_MEETING = true;
            } else {
                ToastUtils.showLong(context, "加入会议失败");
            }


        } else {
            ToastUtils.showLong(context, "会议已结束");
        }
        hud.dismiss()
    }

}

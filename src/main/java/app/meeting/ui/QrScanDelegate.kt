/*
 * Handles ZXing scan results. The text must contain "guild/" and "/am", and the part between them
 * must be two values separated by a slash. These two values are passed to the host activity's
 * loginMeeting. An empty result shows a toast. A badly formatted result shows a toast and restarts
 * spotting so the user can scan again.
 */
package app.meeting.ui

import app.ui.ids.ViewIds
import com.google.zxing.custom.ZXingView
import com.google.zxing.custom.view.QRCodeView
import com.netease.nim.uikit.business.session.actions.RxQRItem
import com.torvatix.m.ReqHuaWeiMeetingLoginVO
import com.torvatix.sjoem.toast.ToastUtils

class QrScanDelegate(
        val host: MainQrScanConsumer,
        val item: RxQRItem
) : QRCodeView.Delegate {

    override fun onScanQRCodeSuccess(result: String?) {
        if (null == result || result.isEmpty()) {
            ToastUtils.showLong(item.context, "识别失败")
            return
        }
        result.run {

            if (!contains("guild/") || !contains("/am")) {
                ToastUtils.showLong(item.context,
                        "二维码格式不正确")

                host.activity.findViewById<ZXingView>(ViewIds.mZXingView)?.startSpotAndShowRect()
                return
            }
            // Takes the text between "guild/" and "/am", which must hold two parts separated by "/"
            val head = substring(0, indexOf("/am"));
            // The +6 skips the length of "guild/". Example: "x/guild/123/456/am" gives head
            // "x/guild/123/456", temp "123/456" and split ["123", "456"].
            val temp = head.substring(head.indexOf("guild/") + 6);
            val split = temp.split("/");
            if (split.size != 2) {
                ToastUtils.showLong(item.context,
                        "二维码格式不正确")
                host.activity.findViewById<ZXingView>(ViewIds.mZXingView)?.startSpotAndShowRect()
            } else {
                // The two extracted values go into the request in order, with the last argument
                // fixed at 1.
                host.activity.loginMeeting(item.context, ReqHuaWeiMeetingLoginVO(split[0], split[1], 1))
            }
        }
    }


    override fun onScanQRCodeOpenCameraError() {
        ToastUtils.showLong(item.context, "识别失败")

    }

    override fun onCameraAmbientBrightnessChanged(dark: Boolean) {
        // Any brightness change, dark or not, shows the same failure toast.
        ToastUtils.showLong(item.context, "识别失败")

    }

}

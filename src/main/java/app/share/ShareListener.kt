/*
 * Turns each share outcome from the share SDK into a short toast over the application context:
 * success, failure or cancel. The platform, action code, returned data and error are not read.
 */
package app.share

import cn.jiguang.share.android.api.AbsPlatform
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import com.torvatix.sjoem.toast.ToastUtils
import java.util.HashMap

/**
 * 分享结果回调：提示分享成功、失败或取消
 */
class ShareListener : PlatActionListener {
    override fun onComplete(platform: Platform, action: Int, data: HashMap<String, Any>) {
        ToastUtils.showShort(AbsPlatform.getApplicationContext(), "分享成功")
    }

    override fun onError(platform: Platform, action: Int, errorCode: Int, error: Throwable?) {
        ToastUtils.showShort(AbsPlatform.getApplicationContext(), "分享失败")
    }

    override fun onCancel(platform: Platform, action: Int) {
        ToastUtils.showShort(AbsPlatform.getApplicationContext(), "分享取消")
    }
}

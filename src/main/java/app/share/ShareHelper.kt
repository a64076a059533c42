/*
 * Static helpers that hand text to other apps: an SMS compose intent, an email chooser, the
 * clipboard with a confirmation toast, and JShare posts to WeChat chats or Moments. The two WeChat
 * methods build ShareParams the same way, attaching the launcher icon and the URL. Both report
 * through one shared ShareListener.
 */
package app.share

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.ShareParams
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.torvatix.R
import com.torvatix.sjoem.toast.ToastUtils

class ShareHelper {
    companion object {
        /**
         * One listener instance is reused as the callback for every JShare call.
         */
        private val instance: ShareListener = ShareListener()

        /**
         * 发送短信
         */
        fun sendSms(activity: Activity, msg: String, number: String = "") {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("smsto:")
            // With the default empty number the URI is just "smsto:", so the recipient is left
            // blank for the user to fill in.
            intent.data = Uri.parse("smsto:$number")
            intent.putExtra("sms_body", msg)
            activity.startActivity(intent)
        }

        /**
         * 发邮件
         */
        fun sendEmail(activity: Activity, title: String, msg: String) {
            val intent = Intent()
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_SUBJECT, title)
            intent.putExtra(Intent.EXTRA_TEXT, msg)
            // The chooser lets the user pick which app sends the mail.
            activity.startActivity(Intent.createChooser(intent, "请选择邮件类应用"))
        }

        /**
         * 复制到剪贴板
         */
        fun copyToClipboard(context: Context, msg: String) {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Leading and trailing whitespace is trimmed before the text is stored.
            cm.text = msg.trim()
            ToastUtils.showShort(context, "复制成功")
        }

        /**
         * 转发微信朋友圈
         */
        fun shareToWechatMoments(context: Context, share_title: String, share_url: String) {
            val shareParams = ShareParams()
            shareParams.title = share_title
            // Type 1 is kept only if a step inside the try throws before the type is raised to 3.
            // In that case no image or URL is attached.
            shareParams.shareType = 1
            try {
                val bmp = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
                shareParams.imageData = bmp
                shareParams.shareType = 3
                shareParams.url = share_url
            } catch (e: Exception) {
            }
            JShareInterface.share(WechatMoments.Name, shareParams, instance)
        }

        /**
         * 转发微信
         */
        fun shareToWechat(context: Context, share_title: String, share_text: String, share_url: String) {
            // Unlike the Moments variant, this also sends share_text as the body.
            val shareParams = ShareParams()
            shareParams.title = share_title
            shareParams.text = share_text
            shareParams.shareType = 1
            try {
                val bmp = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
                shareParams.imageData = bmp
                shareParams.shareType = 3
                shareParams.url = share_url
            } catch (e: Exception) {
            }
            JShareInterface.share(Wechat.Name, shareParams, instance)
        }

    }

}

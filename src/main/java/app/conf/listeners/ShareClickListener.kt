package app.conf.listeners

import android.view.ContextThemeWrapper
import android.view.View
import app.widget.dialog.listener.DialogButtonListener
import app.widget.dialog.normal.MessageDialog
import com.huawei.opensdk.ec_sdk_demo.floatView.screenShare.FloatWindowsManager
import com.torvatix.R
import com.torvatix.sjoem.NoDoubleClickListener
import com.torvatix.v.fragment.video.ConfManagerFragment

class ShareClickListener( val fragment: ConfManagerFragment) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        // While not sharing, screen capture is requested only once the float-window permission
        // check passes. Otherwise this click asks for the permission and requests no capture.
        if (!fragment.isSharing()) {
            if (FloatWindowsManager.getInstance().checkPermission(fragment._mActivity)) {
                fragment.requestScreenCapture()
            } else {
                FloatWindowsManager.getInstance().applyPermission(fragment._mActivity)
            }
        } else {
            // During an active share, the feature is unavailable, so only an informational dialog
            // is shown.
            val activity: ContextThemeWrapper = fragment._mActivity
            val buttonTexts = arrayOf("好的")
            // Keep one action per entry in buttonTexts. Each action becomes one listener that runs
            // it and then dismisses the dialog.
            val buttonActions = arrayOf<() -> Unit>({})
            val messageColor = activity.resources.getColor(R.color.T333333)
            val cancelColor = activity.resources.getColor(R.color.T666666)
            val buttonColors = intArrayOf(
                activity.resources.getColor(R.color.T333333),
                activity.resources.getColor(R.color.red)
            )
            val dialog = MessageDialog(activity)
            dialog.touchCancel(true)
            dialog.title("温馨提示")
            dialog.messageText("查看分享中，该功能暂无法使用！")
            dialog.style(1)
            dialog.messageContentSize(16f)
            dialog.messageColor(messageColor)
            dialog.messageGravity(1)
            dialog.cancelTextColor(cancelColor)
            dialog.cancelTextSize(14f)
            // An empty text array would leave the dialog's default cancel text unchanged.
            if (buttonTexts.isNotEmpty()) {
                dialog.cancelText(*buttonTexts)
            }
            dialog.buttonTextColors(*buttonColors)
            // one click listener per button: run its action, then close the dialog
            val listeners = ArrayList<DialogButtonListener>()
            for (action in buttonActions) {
                listeners.add(DialogButtonListener {
                    action()
                    dialog.dismiss()
                })
            }
            if (listeners.isNotEmpty()) {
                dialog.buttonListeners(*listeners.toTypedArray())
            }
            dialog.show()
        }
    }
}

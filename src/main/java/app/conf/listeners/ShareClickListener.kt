/*
 * Handles taps on a share control of ConfManagerFragment. When the fragment is not sharing, it
 * checks the floating-window permission through FloatWindowsManager and either requests screen
 * capture or asks for the permission. When sharing is already under way, it shows a one-button
 * notice dialog instead.
 */
package app.conf.listeners

import android.view.ContextThemeWrapper
import android.view.View
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import com.huawei.opensdk.ec_sdk_demo.floatView.screenShare.FloatWindowsManager
import com.torvatix.R
import com.torvatix.sjoem.NoDoubleClickListener
import com.torvatix.v.fragment.video.ConfManagerFragment

class ShareClickListener( val fragment: ConfManagerFragment) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        if (!ConfManagerFragment.isSharingFor(fragment)) {
            // Screen capture is requested only once this check passes; otherwise applyPermission
            // is called, and the user has to tap again after granting it.
            if (FloatWindowsManager.getInstance().checkPermission(fragment._mActivity)) {
                ConfManagerFragment.requestScreenCaptureFor(fragment)
            } else {
                FloatWindowsManager.getInstance().applyPermission(fragment._mActivity)
            }
        } else {
            val activity: ContextThemeWrapper = fragment._mActivity
            val buttonTexts = arrayOf("好的")
            // Holds one action for each button, and the single lambda is empty, so its button only
            // closes the dialog.
            val buttonActions = arrayOf<() -> Unit>({})
            val messageColor = activity.resources.getColor(R.color.T333333)
            val cancelColor = activity.resources.getColor(R.color.T666666)
            val buttonColors = intArrayOf(
                activity.resources.getColor(R.color.T333333),
                activity.resources.getColor(R.color.red)
            )
            val dialog = NormalDialog(activity)
            dialog.isTitleShow(true)
            dialog.title("温馨提示")
            dialog.content("查看分享中，该功能暂无法使用！")
            dialog.style(1)
            dialog.titleTextSize(16f)
            dialog.titleTextColor(messageColor)
            dialog.btnNum(1)
            dialog.contentTextColor(cancelColor)
            dialog.contentTextSize(14f)
            // An empty text array would leave the dialog's default button texts unchanged.
            if (buttonTexts.isNotEmpty()) {
                dialog.btnText(*buttonTexts)
            }
            dialog.btnTextColor(*buttonColors)
            // one click listener per button: run its action, then close the dialog
            val listeners = ArrayList<OnBtnClickL>()
            for (action in buttonActions) {
                listeners.add(OnBtnClickL {
                    action()
                    dialog.dismiss()
                })
            }
            // buttonActions holds one entry, so this list is never empty here and the click
            // listener is always set.
            if (listeners.isNotEmpty()) {
                dialog.setOnBtnClickL(*listeners.toTypedArray())
            }
            dialog.show()
        }
    }
}

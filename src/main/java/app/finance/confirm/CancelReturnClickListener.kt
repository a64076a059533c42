/*
 * On a click, builds and shows a two-button cancel dialog on the host's _mActivity. Confirming
 * calls updateOrderState("9") on the MineFragment. The actions array gives one
 * CancelReturnButtonListener per button, in button order.
 */
package app.finance.confirm

import android.view.View
import com.torvatix.R
import com.torvatix.sjoem.NoDoubleClickListener
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class CancelReturnClickListener(val host: MineFragment) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        val activity = host._mActivity
        // The first button only closes the dialog, the second updates the state
        val actions = arrayOf<() -> Unit>({}, {
            host.updateOrderState("9")
        })
        val titleColor = activity.resources.getColor(R.color.T333333)
        val messageColor = activity.resources.getColor(R.color.T666666)
        // Empty, so btnText is never called and the dialog's own button labels stay.
        val buttonTexts = arrayOf<String>()
        // Colours follow button order: the first button is neutral, the second red.
        val buttonColors = intArrayOf(
            activity.resources.getColor(R.color.T333333),
            activity.resources.getColor(R.color.red)
        )
        val dialog = NormalDialog(activity)
        dialog.isTitleShow(true)
        dialog.title("撤销信息")
        dialog.content("撤销后将不可修改恢复，现在撤销吗？")
        dialog.style(1)
        dialog.titleTextSize(16f)
        dialog.titleTextColor(titleColor)
        dialog.btnNum(2)
        dialog.contentTextColor(messageColor)
        dialog.contentTextSize(14f)
        if (buttonTexts.isNotEmpty()) {
            dialog.btnText(*buttonTexts)
        }
        dialog.btnTextColor(*buttonColors)
        val listeners = ArrayList<OnBtnClickL>()
        for (action in actions) {
            // The listeners are added in the order of actions, which is what ties the second
            // lambda to the second button. Each one dismisses the dialog first.
            listeners.add(CancelReturnButtonListener(action, dialog, listeners))
        }
        if (!listeners.isEmpty()) {
            dialog.setOnBtnClickL(*listeners.toTypedArray())
        }
        dialog.show()
    }
}

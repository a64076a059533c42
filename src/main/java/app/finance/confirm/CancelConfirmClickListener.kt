/*
 * Shows a two-button NormalDialog asking the user to confirm revoking a receipt on
 * ReceiptDetailFragment. Each lambda in actions is wrapped in a DialogButtonAction, which
 * dismisses the dialog before running it. The wrappers go to the dialog in the same order as the
 * button colors, so the second, red button submits state "9" through page.updateOrderState.
 */
package app.finance.confirm

import android.view.ContextThemeWrapper
import android.view.View
import com.torvatix.R
import com.torvatix.sjoem.NoDoubleClickListener
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

/**
 * 弹出“撤销信息”对话框，确认后把状态提交为 "9"
 */
internal class CancelConfirmClickListener(val page: ReceiptDetailFragment) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        val activity: ContextThemeWrapper = page._mActivity
        // 第一个按钮只关闭对话框
        val actions: Array<() -> Unit> = arrayOf({}, { page.updateOrderState("9") })
        val titleColor = activity.resources.getColor(R.color.T333333)
        val contentColor = activity.resources.getColor(R.color.T666666)
        val btns = arrayOf<String>()
        val btnColors = intArrayOf(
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
        dialog.contentTextColor(contentColor)
        dialog.contentTextSize(14f)
        // btns is empty here, so btnText is skipped and no button labels are set by this code.
        if (btns.isNotEmpty()) {
            dialog.btnText(*btns)
        }
        dialog.btnTextColor(*btnColors)
        // actions always holds two lambdas, so two listeners are built, and only the one at index
        // 1 changes anything.
        val listeners = ArrayList<OnBtnClickL>()
        for (action in actions) {
            listeners.add(DialogButtonAction(action, dialog, listeners))
        }
        if (listeners.isNotEmpty()) {
            dialog.setOnBtnClickL(*listeners.toTypedArray())
        }
        dialog.show()
    }
}

/*
 * Handles the receipt detail's confirm control. Each accepted tap builds a new two-button
 * NormalDialog with one DialogButtonAction per entry in actions, and the second entry calls
 * updateOrderState. No button labels are passed, so only colors, title and content are set.
 */
package app.finance.confirm

import android.view.ContextThemeWrapper
import android.view.View
import com.torvatix.R
import com.torvatix.sjoem.NoDoubleClickListener
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

/**
 * 弹出“确认信息”对话框，确认后把状态提交为 "2"
 */
internal class ReceiptConfirmInfoClickListener(val page: ReceiptDetailFragment) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        // The page's activity supplies both the dialog's context and the color resources below.
        val activity: ContextThemeWrapper = page._mActivity
        // 第一个按钮只关闭对话框
        val actions: Array<() -> Unit> = arrayOf({}, { page.updateOrderState("2") })
        val titleColor = activity.resources.getColor(R.color.T333333)
        val contentColor = activity.resources.getColor(R.color.T666666)
        // btns is empty, so buttonTexts below is never called for this dialog.
        val btns = arrayOf<String>()
        // There is one color per button, in actions order: the first button gets T333333 and the
        // confirming button gets red.
        val btnColors = intArrayOf(
            activity.resources.getColor(R.color.T333333),
            activity.resources.getColor(R.color.red)
        )
        val dialog = NormalDialog(activity)
        dialog.isTitleShow(true)
        dialog.title("确认信息")
        dialog.content("请仔细核对信息，确保信息无误!")
        dialog.style(1)
        dialog.titleTextSize(16f)
        dialog.titleTextColor(titleColor)
        // Two buttons, matching the two actions and the two colors.
        dialog.btnNum(2)
        dialog.contentTextColor(contentColor)
        dialog.contentTextSize(14f)
        if (btns.isNotEmpty()) {
            dialog.btnText(*btns)
        }
        dialog.btnTextColor(*btnColors)
        val listeners = ArrayList<OnBtnClickL>()
        // There is one listener per action, kept in actions order. actions always has two entries,
        // so the isNotEmpty check below always passes.
        for (action in actions) {
            // Each DialogButtonAction gets the list that is being filled, so after the loop every
            // entry sees both listeners.
            listeners.add(DialogButtonAction(action, dialog, listeners))
        }
        if (listeners.isNotEmpty()) {
            dialog.setOnBtnClickL(*listeners.toTypedArray())
        }
        dialog.show()
    }
}

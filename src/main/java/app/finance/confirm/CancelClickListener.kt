/*
 * When the view is clicked, this shows a two-button confirmation dialog that asks whether to
 * revoke. Its title and message translate to "Revoke information" and "After revoking it cannot be
 * modified or restored, revoke now?". The first button only closes the dialog. The second closes
 * it and then calls host.requestOrderState with "9". Each action is wrapped in a
 * DialogButtonListener, and its position in the list decides which button it answers.
 */
package app.finance.confirm

import android.view.View
import com.torvatix.R
import com.torvatix.sjoem.NoDoubleClickListener
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

internal class CancelClickListener(val host: ApplyInvoiceDetailFragment) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        val activity = host._mActivity

        // The first button's action is the shared no-op object, so that button does nothing beyond
        // closing the dialog.
        val action1: () -> Unit = CancelNoopAction
        val action2: () -> Unit = {
            host.requestOrderState("9")
        }

        // Array order sets button order: index 0 gets the first colour and listener, index 1 the
        // second.
        var actions = arrayOf(action1, action2)
        // This array is empty, so btnText is skipped and the dialog keeps its own default button
        // labels.
        val actionNames = arrayOf<String>()

        val titleColor = activity.resources.getColor(R.color.T333333)
        val messageColor = activity.resources.getColor(R.color.T666666)
        // The second button's text is drawn in red, marking the revoke action.
        val actionColors = intArrayOf(activity.resources.getColor(R.color.T333333), activity.resources.getColor(R.color.red))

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
        if (actionNames.isNotEmpty()) {
            dialog.btnText(*actionNames)
        }
        dialog.btnTextColor(*actionColors)
        val actionListenerList = Ref.ObjectRef<MutableList<OnBtnClickL>>()
        actionListenerList.element = mutableListOf()
        // Each listener dismisses the dialog before running its action, so requestOrderState runs
        // only after the dialog is closed.
        actions.forEach { action ->
            val actionListener = DialogButtonListener(action, dialog, actionListenerList)
            actionListenerList.element?.add(actionListener)
        }
        if (actionListenerList.element?.isNotEmpty() == true) {
            val actionListeners = actionListenerList.element?.toTypedArray()
            dialog.setOnBtnClickL(*actionListeners!!)
        }
        dialog.show()
    }
}

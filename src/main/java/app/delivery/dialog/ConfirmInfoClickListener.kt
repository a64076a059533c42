/*
 * Shows a two-button NormalDialog asking the user to check the entered information before
 * host.submitReceipt() runs. The lambdas in actions are wrapped one by one in ConfirmInfoCallback
 * objects. They are passed to setOnBtnClickL in array order, so array position decides which
 * button runs which lambda. Every callback closes the dialog first, so the submit starts after the
 * dialog is gone.
 */
package app.delivery.dialog

import android.view.ContextThemeWrapper
import android.view.View
import com.torvatix.R
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class ConfirmInfoClickListener(t : DeliveryNoteDetailFragment) : View.OnClickListener {
    val host = t
    override fun onClick(v: View?) {

        val activity: ContextThemeWrapper = host._mActivity
        // Index 0 is a no-op, so that button only closes the dialog; index 1 calls submitReceipt
        // on the host.
        val actions = arrayOf<() -> Unit>({

        }, {
            host.submitReceipt()
        })
        val titleColor = activity.resources.getColor(R.color.T333333)
        val contentColor = activity.resources.getColor(R.color.T666666)
        // Empty, so the isNotEmpty guard skips btnText and the dialog keeps its own labels.
        val buttonTexts = arrayOf<String>()
        // Two colors for btnNum(2): the first button gets T333333 and the second, the submit, gets
        // red.
        val buttonColors = intArrayOf(activity.resources.getColor(R.color.T333333), activity.resources.getColor(R.color.red))
        val dialog = NormalDialog(activity)
        dialog.isTitleShow(true)
        dialog.title("确认信息")
        dialog.content("请仔细核对信息，确保信息无误!")
        dialog.style(1)
        dialog.titleTextSize(16f)
        dialog.titleTextColor(titleColor)
        dialog.btnNum(2)
        dialog.contentTextColor(contentColor)
        dialog.contentTextSize(14f)
        if (buttonTexts.isNotEmpty()) {
            dialog.btnText(*buttonTexts)
        }
        dialog.btnTextColor(*buttonColors)
        val listeners = Ref.ObjectRef<ArrayList<OnBtnClickL>>()
        listeners.element = ArrayList()
        // one callback per action; each dismisses the dialog before running it
        for (action in actions) {
            listeners.element.add(ConfirmInfoCallback(action, dialog, listeners))
        }
        if (listeners.element.isNotEmpty()) {
            dialog.setOnBtnClickL(*listeners.element.toTypedArray())
        }
        dialog.show()
    }
}

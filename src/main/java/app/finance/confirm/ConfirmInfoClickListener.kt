package app.finance.confirm

import android.view.View
import com.torvatix.R
import com.torvatix.sjoem.NoDoubleClickListener
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class ConfirmInfoClickListener(val presenter: RemoveAllClickListener) :
    NoDoubleClickListener() {
    /**
     * A new dialog and listener list are built on every click, so nothing carries over from one
     * click to the next.
     */
    override fun onNoDoubleClick(v: View) {
        val activity = presenter.getHostActivity()
        // The first button only closes the dialog, the second submits the state
        val actions = arrayOf<() -> Unit>({}, {
            presenter.submitOrderStateOf("2")
        })
        val titleColor = activity.resources.getColor(R.color.T333333)
        val messageColor = activity.resources.getColor(R.color.T666666)
        val buttonTexts = arrayOf<String>()
        val buttonColors = intArrayOf(
            activity.resources.getColor(R.color.T333333),
            activity.resources.getColor(R.color.red)
        )
        val dialog = NormalDialog(activity)
        dialog.b(true)
        dialog.b("确认信息")
        dialog.a("请仔细核对信息，确保信息无误!")
        dialog.d(1)
        dialog.e(16f)
        dialog.c(titleColor)
        dialog.a(2)
        dialog.b(messageColor)
        dialog.d(14f)
        if (buttonTexts.isNotEmpty()) {
            dialog.a(*buttonTexts)
        }
        dialog.a(*buttonColors)
        val listeners = ArrayList<OnBtnClickL>()
        for (action in actions) {
            // Keep listeners in the same order as actions; reordering the actions array changes
            // which button submits the state.
            listeners.add(ConfirmInfoButtonListener(action, dialog, listeners))
        }
        if (!listeners.isEmpty()) {
            dialog.a(*listeners.toTypedArray())
        }
        dialog.show()
    }
}

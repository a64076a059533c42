/*
 * Shows a two-button confirmation dialog before cancelling a procurement order. A click builds a
 * NormalDialog, pairs each entry of the actions array with a CancelOrderButton, and hands those
 * listeners to the dialog in the same order. The first button only closes the dialog. The second
 * also runs CancelOrderAction, which sends the cancel request through the host fragment's
 * presenter. The order field is stored but not read by the code here.
 */
package app.requirement.detail

import android.view.View
import com.torvatix.R
import com.torvatix.m.ReqIdVO
import com.torvatix.m.job.requirement.RespRequirementOrderVO
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class CancelOrderClickListener(
    private val host: ProcurementOrderDetailFragment,
    private val order: RespRequirementOrderVO
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val hostActivity = host.requireActivity()
        // Position matters: listener i is bound to dialog button i, so index 0 is a no-op close
        // and index 1 cancels.
        val actions = listOf<() -> Unit>(
            {},
            CancelOrderAction()
        ).toTypedArray()
        val color1 = hostActivity.resources.getColor(R.color.T333333)
        val color2 = hostActivity.resources.getColor(R.color.T666666)
        // An empty array makes the isNotEmpty check below skip btnText, so the dialog keeps its
        // default button labels.
        val buttons = arrayOf<String>()
        val color3 = intArrayOf(
            hostActivity.resources.getColor(R.color.T333333),
            hostActivity.resources.getColor(R.color.red)
        )
        NormalDialog(hostActivity).apply {
            isTitleShow(true)
            title("温馨提示")
            content("确定要取消订单吗？")
            style(1)
            titleTextSize(16f)
            titleTextColor(color1)
            btnNum(2)
            contentTextColor(color2)
            contentTextSize(14f)
            if (buttons.isNotEmpty()) {
                btnText(*buttons)
            }
            // The colors match the actions by position: index 0 is T333333 for the close button
            // and index 1 is red for cancel.
            btnTextColor(*color3)
            val listeners = Ref.ObjectRef<ArrayList<OnBtnClickL>>()
            listeners.element = ArrayList()
            // Each wrapper closes this dialog before invoking its action, so the cancel request is
            // sent after the dialog is gone.
            actions.forEach { action ->
                listeners.element.add(CancelOrderButton(action, this, listeners))
            }
            if (listeners.element.isNotEmpty()) {
                setOnBtnClickL(*listeners.element.toTypedArray())
            }
            show()
        }
    }

    /**
     * Cancellation is sent through cancelOrder with the fragment's param id and order state "9".
     */
    private inner class CancelOrderAction : () -> Unit {
        override fun invoke() {
            host.presenter.cancelOrder(
                ReqIdVO(
                    host.paramId,
                    orderState = "9"
                )
            )
        }
    }
}

/*
 * Confirms revoking a requirement from its details screen. A tap builds a two-button dialog whose
 * listeners each run the matching action. Confirming sends the buyer and provider current states
 * and the record id to the fragment's presenter, and the first button's action is empty.
 */
package app.requirement.detail

import android.view.View
import com.torvatix.R
import com.torvatix.m.job.requirement.ReqChangeStatusUserRequirementVO
import com.torvatix.m.job.requirement.RespRequirementDetailsVO
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class RequirementDetailsRevokeClickListener(private val fragment: RequirementDetailsFragment, private val details: RespRequirementDetailsVO) : View.OnClickListener {

    override fun onClick(v: View?) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run while the fragment is attached.
        val context = fragment.requireActivity()
        // One listener is built per entry, in this order. The first does nothing. The second sends
        // the buyer and provider states with the record id.
        val actions = arrayOf(fun() {}, fun() {
            // 售方采购状态
            val currState = details.providerCurrentState.toString()
                    // 购方采购状态
            val buyState = details.buyerCurrentState.toString()
            // The id is only read after confirmation, and a null id throws at that point.
            fragment.presenter.changeRequirementStatus(
                ReqChangeStatusUserRequirementVO(
                    buyState,
                    details.id!!,
                    currState
                )
            )
        })
        // 撤销确认对话框
        val darkColor = context.resources.getColor(R.color.T333333)
        // Grey is for the question text and dark is for the title.
        val greyColor = context.resources.getColor(R.color.T666666)
        val btnTexts = arrayOf<String>()
        // One color per button, in the order of the actions, so the second, confirming button is
        // red.
        val btnColors = intArrayOf(context.resources.getColor(R.color.T333333), context.resources.getColor(R.color.red))
        val dialog = NormalDialog(context)
        dialog.isTitleShow(true)
        dialog.title("温馨提示")
        dialog.content("确定要撤销吗？")
        dialog.style(1)
        dialog.titleTextSize(16.0f)
        dialog.titleTextColor(darkColor)
        // Two buttons, to match the two actions and their listeners.
        dialog.btnNum(2)
        dialog.contentTextColor(greyColor)
        dialog.contentTextSize(14.0f)
        // Texts are passed only when the array is non-empty. Here it is empty, so this call is
        // skipped.
        if (btnTexts.isNotEmpty()) {
            dialog.btnText(*btnTexts)
        }
        dialog.btnTextColor(*btnColors)
        // All listeners share this one holder, which is filled before the dialog is shown.
        val listeners = Ref.ObjectRef<ArrayList<OnBtnClickL>>()
        listeners.element = ArrayList()
        for (action in actions) {
            // Each DialogButtonAction gets its action, the dialog and the list holder.
            listeners.element.add(DialogButtonAction(action, dialog, listeners))
        }
        if (listeners.element.isNotEmpty()) {
            dialog.setOnBtnClickL(*listeners.element.toTypedArray())
        }
        dialog.show()
    }
}

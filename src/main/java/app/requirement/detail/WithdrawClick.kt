/*
 * Asks the user to confirm withdrawing a requirement and, on confirmation, sends a status change
 * through the RequirementDetailsFragment's presenter. The dialog's two buttons map in order to a
 * no-op and to the status request. Each button listener dismisses the dialog before running its
 * action.
 */
package app.requirement.detail

import android.view.View
import com.torvatix.R
import com.torvatix.m.job.requirement.ReqChangeStatusUserRequirementVO
import com.torvatix.m.job.requirement.RespRequirementDetailsVO
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

// Withdraw button on requirement detail
class WithdrawClick(
    val host: RequirementDetailsFragment,
    val requirement: RespRequirementDetailsVO,
) : View.OnClickListener {
        override fun onClick(v: View?) {
            val mAtivity = host.requireActivity()
            val actions = arrayOf<() -> Unit>(WithdrawNoOp, {
                //更改状态
                val presenter = host.presenter
                // id!! throws if the requirement has no id, but only when the confirm button is
                // tapped, not when the dialog opens.
                val id = requirement.id!!
                // The request carries the buyer and provider states as strings, with the id
                // between them, taken from the requirement object this listener was created with.
                val requestVO = ReqChangeStatusUserRequirementVO(
                    requirement.buyerCurrentState.toString(), id, requirement.providerCurrentState.toString()
                )
                presenter.changeRequirementStatus(requestVO)
            })
            val titleColor = mAtivity.resources.getColor(R.color.T333333)
            val contentColor = mAtivity.resources.getColor(R.color.T666666)
            // The array is empty, so btnText is never called and the dialog's own labels are
            // shown.
            val btnTexts = arrayOf<String>()
            val btnColors = intArrayOf(mAtivity.resources.getColor(R.color.T333333), mAtivity.resources.getColor(R.color.red))
            val dialog = NormalDialog(mAtivity)
            dialog.isTitleShow(true)
            dialog.title("温馨提示")
            dialog.content("确定要撤销吗？")
            dialog.style(1)
            dialog.titleTextSize(16.0f)
            dialog.titleTextColor(titleColor)
            dialog.btnNum(2)
            dialog.contentTextColor(contentColor)
            dialog.contentTextSize(14.0f)
            if (btnTexts.isNotEmpty()) {
                dialog.btnText(*btnTexts)
            }
            dialog.btnTextColor(*btnColors)
            val listeners = ArrayList<OnBtnClickL>()
            for (action in actions) {
                listeners.add(WithdrawButtonClick(action, dialog, listeners))
            }
            if (listeners.isNotEmpty()) {
                dialog.setOnBtnClickL(*listeners.toTypedArray())
            }
            dialog.show()
        }
    }

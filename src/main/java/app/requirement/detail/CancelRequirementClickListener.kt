/*
 * Shows a two-button confirmation dialog when a requirement row is clicked. The dialog is built on
 * the host fragment's activity, with its colors read from resources. The first button only closes
 * the dialog. The second closes it and asks the host's presenter, cast to RequirementPresenter, to
 * change the item's status. Each button goes through DialogConfirmAction, so the dialog is
 * dismissed before its action runs.
 */
package app.requirement.detail

import android.view.View
import app.job.requirement.presenter.RequirementPresenter
import com.torvatix.R
import com.torvatix.m.job.requirement.ReqChangeStatusUserRequirementVO
import com.torvatix.m.job.requirement.RespRequirementListVO
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class CancelRequirementClickListener(val host: RequirementListFragment, val item: RespRequirementListVO.ListBean) : View.OnClickListener{
    override fun onClick(v: View?) {
        host.requireActivity().apply {
            // Index 0 does nothing. Index 1 sends the status change, built from the item's buyer
            // state, id and provider state, with both states turned into strings by toString.
            val actions = arrayOf<() -> Unit>({

            },{
                (host.presenter as RequirementPresenter).changeRequirementStatus(ReqChangeStatusUserRequirementVO(item.buyerCurrentState.toString(), item.id, item.providerCurrentState.toString()))
            })
            with(resources){
                val titleColor = getColor(R.color.T333333)
                val contentColor = getColor(R.color.T666666)
                // This stays empty, so the isNotEmpty check below skips btnText and no button
                // labels are set in this listener.
                val texts = arrayOf<String>()
                val textColors = intArrayOf(getColor(R.color.T333333), getColor(R.color.red))
                val dialog = NormalDialog(this@apply)
                dialog.isTitleShow(true)
                dialog.title("温馨提示")
                dialog.content("确定要撤销吗？")
                dialog.style(1)
                dialog.titleTextSize(16.0f)
                dialog.titleTextColor(titleColor)
                dialog.btnNum(2)
                dialog.contentTextColor(contentColor)
                dialog.contentTextSize(14.0f)
                if (texts.isNotEmpty()) {
                    dialog.btnText(*texts)
                }
                dialog.btnTextColor(*textColors)
                // one button listener per action, each closing the dialog before it runs
                val listeners = ArrayList<OnBtnClickL>()
                for (action in actions) {
                    listeners.add(DialogConfirmAction(action, dialog, listeners))
                }
                if (listeners.isNotEmpty()) {
                    dialog.setOnBtnClickL(*listeners.toTypedArray())
                }
                dialog.show()
            }
        }
    }
}

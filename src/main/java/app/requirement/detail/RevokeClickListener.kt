/*
 * Asks the user to confirm revoking a requirement from the requirement list. A click builds a
 * two-button NormalDialog. Actions are paired with RevokeButton wrappers by index, and the
 * wrappers are passed to setOnBtnClickL in that order. Confirming runs RevokeAction, which sends
 * the item's current buyer state, id and provider state to the presenter's
 * changeRequirementStatus.
 */
package app.requirement.detail

import android.view.View
import app.job.requirement.presenter.RequirementPresenter
import com.torvatix.R
import com.torvatix.m.job.requirement.ReqChangeStatusUserRequirementVO
import com.torvatix.m.job.requirement.RespRequirementListVO
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class RevokeClickListener(
    private val host: RequirementListFragment,
    private val item: RespRequirementListVO.ListBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val hostActivity = host.requireActivity()
        // Index 0 only closes the dialog and index 1 revokes; the listeners and the colors in
        // color3 follow the same order.
        val actions = listOf<() -> Unit>(
            {},
            RevokeAction()
        ).toTypedArray()
        val color1 = hostActivity.resources.getColor(R.color.T333333)
        val color2 = hostActivity.resources.getColor(R.color.T666666)
        // Left empty, so the isNotEmpty guard skips btnText and the library's default labels are
        // shown.
        val buttons = arrayOf<String>()
        val color3 = intArrayOf(
            hostActivity.resources.getColor(R.color.T333333),
            hostActivity.resources.getColor(R.color.red)
        )
        NormalDialog(hostActivity).apply {
            isTitleShow(true)
            title("温馨提示")
            content("确定要撤销吗？")
            style(1)
            titleTextSize(16f)
            titleTextColor(color1)
            btnNum(2)
            contentTextColor(color2)
            contentTextSize(14f)
            if (buttons.isNotEmpty()) {
                btnText(*buttons)
            }
            btnTextColor(*color3)
            val listeners = Ref.ObjectRef<ArrayList<OnBtnClickL>>()
            listeners.element = ArrayList()
            // Each RevokeButton dismisses the dialog before calling its action, so the status
            // request is made after the dialog closes.
            actions.forEach { action ->
                listeners.element.add(RevokeButton(action, this, listeners))
            }
            if (listeners.element.isNotEmpty()) {
                setOnBtnClickL(*listeners.element.toTypedArray())
            }
        }.show()
    }

    private inner class RevokeAction : () -> Unit {
        /**
         * host.presenter must be a RequirementPresenter, or the cast throws ClassCastException.
         * Both states are sent as strings built with toString, in the order buyer state, item id,
         * provider state.
         */
        override fun invoke() {
            (host.presenter as RequirementPresenter)
                .changeRequirementStatus(
                    ReqChangeStatusUserRequirementVO(
                        item.buyerCurrentState.toString(),
                        item.id,
                        item.providerCurrentState.toString()
                    )
                )
        }
    }
}

/*
 * Shows a two-button confirmation dialog for a delivery plan. The second button clears the owner's
 * shared params map, puts the plan id in it and asks the presenter to submit the update. The first
 * button only closes the dialog. Each action is wrapped in a ConfirmButtonListener in the same
 * order as the buttons, so the dialog is dismissed before the action runs.
 */
package app.delivery.dialog

import android.view.Gravity
import android.view.View
import app.job.requirement.presenter.DeliveryPlanPresenter
import com.torvatix.R
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

/**
 * 确认：弹出确认框，确认后提交更新请求
 */
class ConfirmClickListener(val owner: DeliveryPlanDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val colorRes =
            owner._mActivity.resources.getColor(R.color.T333333)
        val colors = intArrayOf(
            owner._mActivity.resources.getColor(R.color.T333333),
            owner._mActivity.resources.getColor(R.color.red)
        )
        val colorTxt =
            owner._mActivity.resources.getColor(R.color.T666666)
        // Left empty, so btnText is skipped below and no button labels are set here.
        val buttons = arrayOf<String>()
        val actions = arrayOf<() -> Unit>(ConfirmNoopAction, {
            // The map is cleared first so keys left in the shared map by earlier requests are not
            // sent with this one.
            owner.params.clear()
            owner.params["deliveryPlanId"] = owner.deliveryPlanId
            owner.presenter.fetchReturnUpdate(owner.params)
        })

        val dialog = NormalDialog(owner._mActivity)
        dialog.isTitleShow(true)
        dialog.title("确认信息")
        dialog.content("请仔细核对信息，确保信息无误!")
        dialog.style(Gravity.CENTER_HORIZONTAL)
        dialog.titleTextSize(16f)
        dialog.titleTextColor(colorRes)
        dialog.btnNum(2)
        dialog.contentTextColor(colorTxt)
        dialog.contentTextSize(14f)
        if (buttons.isNotEmpty()) dialog.btnText(*buttons)
        dialog.btnTextColor(*colors)

        var listeners = mutableListOf<OnBtnClickL>()
        actions.forEach {
            listeners.add(ConfirmButtonListener(it, dialog, Ref.ObjectRef<MutableList<OnBtnClickL>>().apply { element = listeners }))
        }
        if (listeners.isNotEmpty()) {
            dialog.setOnBtnClickL(*listeners.toTypedArray())
        }
        dialog.show()
    }
}

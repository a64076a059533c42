/*
 * Opens a two-button NormalDialog on the fragment's activity when the bound view is clicked. The
 * second button asks the fragment's presenter to confirm the order whose id is fragment.paramId,
 * and the first only closes the dialog. Each entry of actions is wrapped in an
 * AcceptOrderCallback, and the callbacks are handed to the dialog in the same order as the
 * entries.
 */
package app.delivery.dialog

import android.view.ContextThemeWrapper
import android.view.View
import com.torvatix.R
import com.torvatix.m.ReqIdVO
import com.torvatix.m.job.requirement.RespSaleRequirementOrderVO
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class AcceptOrderClickListener(f : SalesOrderDetailFragment, r: RespSaleRequirementOrderVO) : View.OnClickListener{
    val fragment = f
    val order = r
    override fun onClick(v: View?) {
        val activity: ContextThemeWrapper = fragment._mActivity
        // Entries match buttons by position: index 0 adds nothing to the dismiss, and index 1
        // sends ReqIdVO(fragment.paramId) to confirmOrder.
        val actions = arrayOf<() -> Unit>({}, {
            fragment.presenter.confirmOrder(ReqIdVO(fragment.paramId))
        })
        val titleColor = activity.resources.getColor(R.color.T333333)
        val contentColor = activity.resources.getColor(R.color.T666666)
        // Left empty, so the isNotEmpty guard below skips btnText and the labels stay as the
        // dialog sets them.
        val buttonTexts = arrayOf<String>()
        // One color per button for btnNum(2): the first gets T333333 and the second, the presenter
        // call, gets red.
        val buttonColors = intArrayOf(activity.resources.getColor(R.color.T333333), activity.resources.getColor(R.color.red))
        val dialog = NormalDialog(activity)
        dialog.isTitleShow(true)
        dialog.title("温馨提示")
        dialog.content("确定要接单吗？")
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
            listeners.element.add(AcceptOrderCallback(action, dialog, listeners))
        }
        if (listeners.element.isNotEmpty()) {
            dialog.setOnBtnClickL(*listeners.element.toTypedArray())
        }
        dialog.show()

    }
}

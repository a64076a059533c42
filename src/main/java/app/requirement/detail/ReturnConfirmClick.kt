/*
 * Validates the return-confirmation form on the ReturnDetailFragment and asks for a final
 * confirmation before submitting. The confirmation number and receipt date are read from the
 * fragment's view. If either is empty, a toast names the missing field. Otherwise a two-button
 * NormalDialog is shown whose second button builds a ReqReturnConfirmVO and sends it through the
 * fragment's presenter.
 */
package app.requirement.detail

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torvatix.R
import com.torvatix.m.ReqReturnConfirmVO
import com.torvatix.sjoem.NoDoubleClickListener
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

// Return confirmation button click handler
class ReturnConfirmClick(
    val page: ReturnDetailFragment,
) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        // Both reads use view!!, so this must run while the fragment's view exists, or it throws.
        val est = page.view!!.findViewById<EditText>(R.id.et_confirmation_number).text.toString()
        val trt = page.view!!.findViewById<TextView>(R.id.tv_receipt_date).text.toString()
        // The number is checked before the date, so when both are empty only the number prompt is
        // shown.
        if (est.isNullOrEmpty()) {
            page.toast("请输入退货确认单编号")
        } else if (trt.isNullOrEmpty()) {
            page.toast("请选择收到退货日期")
        } else {
            val parent = page._mActivity
            val actions = arrayOf<() -> Unit>(
                ReturnConfirmNoOp,
                {
                    // The values captured when the form was checked are the ones submitted, so
                    // edits made while the dialog is open are not included.
                    val req = ReqReturnConfirmVO(
                        page.detailId,
                        est,
                        trt,
                        page.productInfos
                    )
                    page.presenter.submitReturnConfirm(req)
                },
            )
            val titleColor = parent.resources.getColor(R.color.T333333)
            val contentColor = parent.resources.getColor(R.color.T666666)
            // With no texts, btnText is skipped and the dialog keeps whatever button labels it has
            // by default.
            val btnTexts = arrayOf<String>()
            val btnColors = intArrayOf(
                parent.resources.getColor(R.color.T333333),
                parent.resources.getColor(R.color.red)
            )
            val dialog = NormalDialog(parent)
            dialog.isTitleShow(true)
            dialog.title("确认信息")
            dialog.content("请仔细核对信息，确保信息无误!")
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
            // Actions and listeners stay in the same order, so the second button triggers the
            // submit.
            for (action in actions) {
                listeners.add(ReturnConfirmButton(action, dialog, listeners))
            }
            if (listeners.isNotEmpty()) {
                dialog.setOnBtnClickL(*listeners.toTypedArray())
            }
            dialog.show()
        }
    }
}

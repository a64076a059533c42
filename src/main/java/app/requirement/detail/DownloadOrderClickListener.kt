/*
 * Offers to download a procurement order's details through a two-button dialog built on the
 * fragment's activity, but only when storage permission is granted. The first button, labelled by
 * texts[0], only closes the dialog. The second closes it and calls downloadOrderList with the
 * order's id and codeId. Both buttons are bound through DialogConfirmAction in the same order as
 * the actions.
 */
package app.requirement.detail

import android.view.View
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.job.requirement.RespRequirementOrderVO
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class DownloadOrderClickListener(
        val activity: ProcurementOrderDetailFragment,
        val order: RespRequirementOrderVO) : View.OnClickListener{
    override fun onClick(v: View?) {
        // When MApplication.hasStoragePermission is false, no dialog is shown. The storage path
        // runs instead and the click ends here.
        if (!MApplication.hasStoragePermission){
            activity.externalStorage(fragment = activity)
            return
        }
        // Only reached when MApplication.hasStoragePermission is true.
        activity.requireActivity().apply {
            // These labels pair by index with actions and textColors: index 0 is the button that
            // only dismisses, and index 1 is the download button.
            val texts = arrayOf("取消", "下载")
            val actions = arrayOf<() -> Unit>({

            }, {
                activity.downloadOrderList(order.id, order.codeId)
            })
            with(resources){
                val titleColor = getColor(R.color.T333333)
                val contentColor = getColor(R.color.T666666)
                // There are two colors for the two buttons set by btnNum(2): the T333333 color
                // resource for the first button and red for the second.
                val textColors = intArrayOf(getColor(R.color.T333333), getColor(R.color.red))
                val dialog = NormalDialog(this@apply)
                dialog.isTitleShow(true)
                dialog.title("温馨提示")
                dialog.content("确定要下载订单详情吗？")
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
                    // The listeners are passed in the same order as actions, so the second
                    // button's listener starts the download.
                    dialog.setOnBtnClickL(*listeners.toTypedArray())
                }
                dialog.show()
            }
        }
    }

}

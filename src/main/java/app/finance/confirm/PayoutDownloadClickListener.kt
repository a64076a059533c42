/*
 * Click handler on the payout detail page. Without storage permission it only starts the
 * permission request. With permission it builds a two-button NormalDialog asking whether to
 * download the page's title. Tapping the second button calls exportExcel with this payout's id and
 * codeId.
 */
package app.finance.confirm

import android.view.View
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.job.finance.ApplyPayoutVO
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

internal class PayoutDownloadClickListener(val host: ApplyPayoutDetailFragment, val payout: ApplyPayoutVO.ApplyPayoutList) : View.OnClickListener {
    override fun onClick(v: View?) {

        // Without the flag, this click only requests storage permission with the fragment as
        // callback, and no dialog appears.
        if (!MApplication.hasStoragePermission) {
            host.externalStorage(fragment = host)
            return
        }

        val activity = host._mActivity
        // The title is read from the host at click time. For a title X the message reads 确定要下载X吗.
        val message = "确定要下载${host.title}吗"
        var actionNames = arrayOf("取消", "下载")
        // Paired by index with actionNames and actionColors: "取消" only closes the dialog, and "下载"
        // starts the export.
        var actions = arrayOf<() -> Unit>(DownloadNoopAction, {
            // Evaluated on tap, after dismiss. A null id throws NullPointerException here.
            host.exportExcel(payout.id!!, payout.codeId)
        })

        val titleColor = activity.resources.getColor(R.color.T333333)
        val messageColor = activity.resources.getColor(R.color.T666666)
        // One color per button, in the same order as actionNames: the cancel label uses T333333
        // and the download label uses red.
        val actionColors = intArrayOf(activity.resources.getColor(R.color.T333333), activity.resources.getColor(R.color.red))

        val dialog = NormalDialog(activity)
        dialog.isTitleShow(true)
        dialog.title("温馨提示")
        dialog.content(message)
        dialog.style(1)
        dialog.titleTextSize(16f)
        dialog.titleTextColor(titleColor)
        // Two buttons, matching the two entries in actionNames, actionColors and actions.
        dialog.btnNum(2)
        dialog.contentTextColor(messageColor)
        dialog.contentTextSize(14f)
        // actionNames always holds two labels here, so btnText is always called.
        if (actionNames.isNotEmpty()) {
            dialog.btnText(*actionNames)
        }
        dialog.btnTextColor(*actionColors)
        // The ObjectRef lets every DialogButtonListener receive the list the loop is still
        // filling. After the loop, each listener refers to the full two-entry list.
        val actionListenerList = Ref.ObjectRef<MutableList<OnBtnClickL>>()
        actionListenerList.element = mutableListOf()
        actions.forEach { action ->
            val actionListener = DialogButtonListener(action, dialog, actionListenerList)
            actionListenerList.element?.add(actionListener)
        }
        // actions has two entries, so this always passes and the listeners are attached in actions
        // order.
        if (actionListenerList.element?.isNotEmpty() == true) {
            val actionListeners = actionListenerList.element?.toTypedArray()
            dialog.setOnBtnClickL(*actionListeners!!)
        }
        dialog.show()
    }
}

/*
 * Handles a tap on a receipt's download control in ReceiptDetailFragment. Without storage
 * permission it only asks for it through page.externalStorage and returns, so no dialog appears on
 * that tap. With permission it builds a 温馨提示 dialog. The second button of that dialog, wrapped in
 * a DownloadButtonAction, calls page.exportFile with the receipt's id and codeId.
 */
package app.finance.confirm

import android.view.ContextThemeWrapper
import android.view.View
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.job.finance.ConfirmationReceiptVO
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

/**
 * 没有存储权限时先申请权限，否则弹出下载确认对话框
 */
internal class DownloadClickListener(val page: ReceiptDetailFragment,val receipt: ConfirmationReceiptVO.ConfirmationReceiptList) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!MApplication.hasStoragePermission) {
            page.externalStorage(fragment = page)
            return
        }
        val activity: ContextThemeWrapper = page._mActivity
        val message = "确定要下载${page.title}吗"
        // These labels match btnColors and the listeners by position: 取消 is shown in the dark
        // color and 下载 in red.
        val btns = arrayOf("取消","下载")
        // 第一个按钮只关闭对话框
        val actions: Array<() -> Unit> = arrayOf({},{ page.exportFile(receipt.id!!,receipt.codeId) })
        val titleColor = activity.resources.getColor(R.color.T333333)
        val contentColor = activity.resources.getColor(R.color.T666666)
        val btnColors = intArrayOf(
            activity.resources.getColor(R.color.T333333),
            activity.resources.getColor(R.color.red)
        )
        val dialog = NormalDialog(activity)
        dialog.isTitleShow(true)
        dialog.title("温馨提示")
        dialog.content(message)
        dialog.style(1)
        dialog.titleTextSize(16f)
        dialog.titleTextColor(titleColor)
        dialog.btnNum(2)
        dialog.contentTextColor(contentColor)
        dialog.contentTextSize(14f)
        if (btns.isNotEmpty()) {
            dialog.btnText(*btns)
        }
        dialog.btnTextColor(*btnColors)
        // The export lambda reads receipt.id with !!, so a null id throws only when 下载 is pressed,
        // not while the dialog is being built.
        val listeners = ArrayList<OnBtnClickL>()
        for (action in actions) {
            listeners.add(DownloadButtonAction(action, dialog, listeners))
        }
        if (listeners.isNotEmpty()) {
            dialog.setOnBtnClickL(*listeners.toTypedArray())
        }
        dialog.show()
    }
}

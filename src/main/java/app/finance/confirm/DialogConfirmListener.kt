/*
 * Dismisses the given dialog before running the confirm action, so the action always runs after
 * the dialog has closed.
 */
package app.finance.confirm

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

/**
 * 弹窗确认按钮的监听：关闭弹窗后执行确认操作
 */
class DialogConfirmListener(private val onConfirm: () -> Unit, private val dialog: NormalDialog, private val downloadRef: Ref.ObjectRef<*>): OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss()
        onConfirm.invoke()
    }
}

/*
 * A button listener for the download dialog that dismisses the NormalDialog, then invokes the
 * action given at construction.
 */
package app.finance.confirm

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class DownloadButtonAction(
    val action: () -> Unit,
    val dialog: NormalDialog,
    val ref: MutableList<OnBtnClickL>
) : OnBtnClickL {
    override fun onBtnClick() =
        dialog.dismiss().run { action.invoke() }
}

package app.finance.confirm

import com.torvatix.sjoem.dialog.DialogButtonListener
import com.torvatix.sjoem.dialog.MessageDialog

/**
 * Closes the download dialog, then runs the chosen action, so the export starts after the dialog
 * is gone.
 */
class DownloadButtonAction(
    val action: () -> Unit,
    val dialog: MessageDialog,
    val ref: MutableList<DialogButtonListener>
) : DialogButtonListener {
    override fun onBtnClick() =
        dialog.dismiss().run { action.invoke() }
}

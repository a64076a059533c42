package app.finance.confirm

import com.torvatix.sjoem.dialog.DialogButtonListener
import com.torvatix.sjoem.dialog.MessageDialog

/**
 * Button listener that closes the dialog and then runs its action.
 */
class DialogButtonAction(
    val action:() -> Unit,
    val dialog:MessageDialog,
    val ref:MutableList<DialogButtonListener>
) : DialogButtonListener {
    /**
     * dismiss() is called first, so the action always runs after the dialog is closed. onBtnClick
     * returns whatever the action returns.
     */
    override fun onBtnClick() =
        dialog.dismiss().run { action.invoke() }
}

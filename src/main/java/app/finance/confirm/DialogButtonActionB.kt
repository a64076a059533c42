package app.finance.confirm

import com.torvatix.sjoem.dialog.DialogButtonListener
import com.torvatix.sjoem.dialog.MessageDialog

/**
 * Same behaviour as DialogButtonAction: the dialog is dismissed before the action runs.
 */
class DialogButtonActionB(val action:() -> Unit,val dialog:MessageDialog,val ref:MutableList<DialogButtonListener>) : DialogButtonListener{
    override fun onBtnClick() =
        dialog.dismiss().run { action.invoke() }
}

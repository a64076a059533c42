/*
 * A confirmation dialog fragment. getInstance keeps the listener in a field and puts the four
 * texts into the arguments Bundle. onCreateDialog reads the texts back into an AlertDialog whose
 * custom view is an EditText. The left button calls onLeftClick, and the right button hands the
 * typed text to onRightClick.
 */
package app.delivery.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment

/**
 * 确认框：标题、说明、备注输入框和左右两个按钮；右键把备注交给 onRightClick
 */
class CommonDialog2 : DialogFragment() {

    interface CommonDialog2Listener {
        fun onLeftClick()

        fun onRightClick(editContent: String)
    }

    /**
     * Set only by getInstance; while it is null, both buttons still close the dialog but call
     * nothing.
     */
    private var listener: CommonDialog2Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws IllegalStateException when no Bundle was set, so the dialog has
        // to be created through getInstance.
        val args = requireArguments()
        val edit = EditText(requireContext())
        edit.hint = "备注"
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title"))
            .setMessage(args.getString("message"))
            .setView(edit)
            .setNegativeButton(args.getString("left")) { _, _ -> listener?.onLeftClick() }
            .setPositiveButton(args.getString("right")) { _, _ -> listener?.onRightClick(edit.text.toString()) }
            .create()
    }

    companion object {
        fun getInstance(title: String, message: String, listener: CommonDialog2Listener, left: String, right: String): CommonDialog2 {
            val dialog = CommonDialog2()
            dialog.listener = listener
            dialog.arguments = Bundle().apply {
                putString("title", title)
                putString("message", message)
                putString("left", left)
                putString("right", right)
            }
            return dialog
        }
    }
}

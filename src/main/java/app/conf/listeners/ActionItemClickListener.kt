/*
 * Handles a tap in a member's long-press action sheet: it closes the sheet, reads the tapped label
 * from the MemberLongClickListener that opened it, and acts on that label. The "删除" label opens a
 * two-button NormalDialog whose second button removes the member through ConfMemberListFragment.
 * The "设为主屏" label switches that member to the main screen at once. Any other label only closes
 * the sheet.
 */
package app.conf.listeners

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.AdapterView
import com.torvatix.R
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.listener.OnOperItemClickL
import com.flyco.dialog.widget.ActionSheetDialog
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class ActionItemClickListener(
    val dialog: ActionSheetDialog,
    val longClickListener: MemberLongClickListener
) : OnOperItemClickL {

    override fun onOperItemClick(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The sheet is closed before any branch runs, so it is gone even when the label matches
        // nothing.
        dialog.dismiss()
        // Position indexes the same items array the sheet was built from, so labels and positions
        // stay aligned as long as both come from this one listener.
        val action: String = longClickListener.items[position]
        when (action) {
            "删除" -> {
                val fragment = longClickListener.owner
                val member = longClickListener.member
                val context: ContextThemeWrapper = ConfMemberListFragment.getHostActivity(fragment)
                // There is one action per button, in button order: the first does nothing beyond
                // the dismiss its listener performs, and the second removes the member.
                val actions = arrayOf<Function0<Unit>>({
                }, {
                    ConfMemberListFragment.removeMemberFor(fragment, member)
                })
                val titleColor = context.getResources().getColor(R.color.T333333)
                val contentColor = context.getResources().getColor(R.color.T666666)
                // Left empty, so the btnText call below is skipped and no button labels are set
                // here.
                val buttonTexts = arrayOf<String>()
                // The first button gets the dark grey color and the second, the removing one, gets
                // red.
                val buttonColors = intArrayOf(
                    context.getResources().getColor(R.color.T333333),
                    context.getResources().getColor(R.color.red)
                )
                val confirmDialog = NormalDialog(context)
                confirmDialog.isTitleShow(true)
                confirmDialog.title("确认删除")
                confirmDialog.content("确定将与会人移出会议吗？")
                confirmDialog.style(1)
                confirmDialog.titleTextSize(16f)
                confirmDialog.titleTextColor(titleColor)
                confirmDialog.btnNum(2)
                confirmDialog.contentTextColor(contentColor)
                confirmDialog.contentTextSize(14f)
                if (buttonTexts.isNotEmpty()) {
                    confirmDialog.btnText(*buttonTexts)
                }
                confirmDialog.btnTextColor(*buttonColors)
                // every button listener gets the holder of the shared listener list
                val buttonsRef = Ref.ObjectRef<MutableList<OnBtnClickL>>()
                buttonsRef.element = ArrayList()
                for (buttonAction in actions) {
                    // Each action is wrapped so that the dialog is dismissed before the action
                    // runs; the wrappers keep the order of actions.
                    buttonsRef.element.add(ConfirmButtonListener(buttonAction, confirmDialog, buttonsRef))
                }
                if (buttonsRef.element.isNotEmpty()) {
                    confirmDialog.setOnBtnClickL(*buttonsRef.element.toTypedArray())
                }
                confirmDialog.show()

            }
            "设为主屏" -> {
                val fragment = longClickListener.owner
                val member = longClickListener.member
                ConfMemberListFragment.switchToMainScreenFor(fragment, member)

            }
        }
    }
}

/*
 * Opens an action sheet of the row's items when a member row is long-pressed. The sheet's taps go
 * to an ActionItemClickListener, which reads owner, items and member back from this listener.
 */
package app.conf.listeners

import android.view.View
import android.view.animation.LayoutAnimationController
import com.huawei.opensdk.demoservice.Member
import com.torvatix.R
import com.flyco.dialog.widget.ActionSheetDialog

 /**
  * canEdit and items are the row's values when it was bound.
  */
 class MemberLongClickListener(
    val owner: ConfMemberListFragment,
    val canEdit: Boolean,
    val items: Array<String>,
    val member: Member
) : View.OnLongClickListener {

    /**
     * Nothing is shown when canEdit is false; in both cases false is returned, so the long click
     * is reported as not consumed.
     */
    override fun onLongClick(view: View?): Boolean {
        if (canEdit) {
            val actionSheetDialog =
                ActionSheetDialog(owner.activity, items, null)
            actionSheetDialog.isTitleShow(false)
            actionSheetDialog.layoutAnimation(null as LayoutAnimationController?)
            actionSheetDialog.cancelText(owner.getString(R.string.cancel))
            actionSheetDialog.show()
            // The tap listener is attached after show(). It receives this listener so that a
            // tapped position maps back into items.
            actionSheetDialog.setOnOperItemClickL(ActionItemClickListener(actionSheetDialog, this))
        }
        return false
    }
}

package app.conf.listeners

import android.view.View
import android.view.animation.LayoutAnimationController
import com.huawei.opensdk.demoservice.Member
import com.torvatix.R
import com.flyco.dialog.widget.ActionSheetDialog
import kotlin.jvm.internal.Ref

 /**
  * canEdit and items are Ref holders, so the caller can change them later and a long click reads
  * their current values.
  */
 class MemberLongClickListener(
    val owner: MemberItemBinder,
    val canEdit: Ref.BooleanRef,
    val items: Ref.ObjectRef<Array<String>>,
    val member: Member
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        // With editing off, no sheet opens.
        if (canEdit.element) {
            val actionSheetDialog =
                ActionSheetDialog(owner.fragment.activity, items.element, null)
            actionSheetDialog.isTitleShow(false)
            actionSheetDialog.layoutAnimation(null as LayoutAnimationController?)
            actionSheetDialog.cancelText(owner.fragment.getString(R.string.cancel))
            actionSheetDialog.show()
            // Passing this lets the item listener read items and member at click time.
            actionSheetDialog.setOnOperItemClickL(ActionItemClickListener(actionSheetDialog, this))
        }
        // false reports the long click as not consumed.
        return false
    }
}

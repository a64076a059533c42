/*
 * Shows a one-button notice dialog on the conference manager screen, with the hint from an
 * RxCloseVideoItem as its content. Pressing its button posts RxCloseVideoItem(1) on RxBus and logs
 * out through MApplication. The task runs only while ConfManagerFragment holds no alert dialog,
 * and it stores the one it shows, so repeated runs do not stack dialogs while that dialog is held.
 */
package app.conf.listeners

import android.view.ContextThemeWrapper
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.RxCloseVideoItem
import com.torvatix.sjoem.RxBus
import com.torvatix.v.fragment.video.ConfManagerFragment
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class TipDialogTask(owner: CloseVideoHandler, closeVideoItem: RxCloseVideoItem) :
    Runnable {
    val owner: CloseVideoHandler
    val closeVideoItem: RxCloseVideoItem

    /**
     * Copies the constructor arguments into the public fields that run() reads.
     */
    init {
        this.owner = owner
        this.closeVideoItem = closeVideoItem
    }

    override fun run() {
        if (ConfManagerFragment.getAlertDialog(owner.fragment) == null) {
            val fragment = owner.fragment
            val activity: ContextThemeWrapper =
                ConfManagerFragment.getActivityFor(fragment)
            val hint = closeVideoItem.hint
            val buttonTexts = arrayOf("好的")
            // This is the single action for the single button: the close event is posted before
            // logout2(false) runs.
            val actions = arrayOf<Function0<Unit>>({
                RxBus.instance.send(RxCloseVideoItem(1))
                MApplication.instance.logout2(false)
            })
            val titleColor = activity.getResources().getColor(R.color.T333333)
            val contentColor = activity.getResources().getColor(R.color.T666666)
            // Two colors are passed here although btnNum is 1.
            val buttonColors = intArrayOf(
                activity.getResources().getColor(R.color.T333333),
                activity.getResources().getColor(R.color.red)
            )
            val alertDialog = NormalDialog(activity)
            alertDialog.isTitleShow(true)
            alertDialog.title("温馨提示")
            alertDialog.content(hint)
            alertDialog.style(1)
            alertDialog.titleTextSize(16f)
            alertDialog.titleTextColor(titleColor)
            alertDialog.btnNum(1)
            alertDialog.contentTextColor(contentColor)
            alertDialog.contentTextSize(14f)
            if (buttonTexts.isNotEmpty()) {
                alertDialog.btnText(*buttonTexts)
            }
            alertDialog.btnTextColor(*buttonColors)
            // every button listener gets the holder of the shared listener list
            val buttonsRef = Ref.ObjectRef<MutableList<OnBtnClickL>>()
            buttonsRef.element = ArrayList()
            for (action in actions) {
                buttonsRef.element.add(ButtonClickListener(action, alertDialog, buttonsRef))
            }
            if (buttonsRef.element.isNotEmpty()) {
                alertDialog.setOnBtnClickL(*buttonsRef.element.toTypedArray())
            }
            alertDialog.show()
            // Storing the dialog on the fragment is what makes the null check above skip later
            // runs; after that, touches outside the dialog are ignored instead of closing it.
            ConfManagerFragment.setAlertDialog(fragment, alertDialog)
            ConfManagerFragment.getAlertDialog(owner.fragment)?.setCanceledOnTouchOutside(false)
        }
    }
}

/*
 * Builds BubblePopup bubbles anchored below a given view, shows them, and then wires click
 * listeners onto the inflated layout. The main and share bubbles use fixed 20×10 triangles, and
 * their listeners receive the dialog itself. The video bubble is rate-limited by a DBManage record
 * keyed by its hint text. It keeps the dialog in a Ref.ObjectRef so that DismissClickListener and
 * the optional DismissTimerTask dismiss the same instance. No show or dismiss animation is set on
 * any of the bubbles.
 */
package app.detail

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.company.home.UserHomeFragment
import com.torvatix.R
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.download.db.PopupVO
import com.flyco.animation.BaseAnimatorSet
import com.flyco.dialog.widget.popup.BubblePopup
import java.util.Timer
import kotlin.jvm.internal.Ref

//---------popup start
//---------------main popup
class PopupHelper {
    companion object {
        /**
         * Shows the bubble first and then binds four menu rows, each to its own listener class
         * holding this dialog; the dialog is returned to the caller.
         */
        fun showMainPopup(context: Context, view: View): BubblePopup {
            val popupView = View.inflate(context, R.layout.popup_to_main, null)
            val baseDialog = BubblePopup(context, popupView)
            baseDialog.anchorView(view)
            baseDialog.gravity(Gravity.BOTTOM)
            baseDialog.triangleWidth(20f)
            baseDialog.triangleHeight(10f)
            // The cast gives the null the BaseAnimatorSet type that showAnim takes.
            baseDialog.showAnim(null as BaseAnimatorSet?)
            baseDialog.dismissAnim(null)
            baseDialog.show()
            popupView.findViewById<LinearLayout>(R.id.ll_main_home).setOnClickListener(MainItemZeroClickListener(baseDialog))
            popupView.findViewById<LinearLayout>(R.id.ll_main_contact).setOnClickListener(MainItemOneClickListener(baseDialog))
            popupView.findViewById<LinearLayout>(R.id.ll_main_job).setOnClickListener(MainItemTwoClickListener(baseDialog))
            popupView.findViewById<LinearLayout>(R.id.ll_main_my).setOnClickListener(MainItemThreeClickListener(baseDialog))
            return baseDialog
        }

        //-------------------user share popup
        fun showSharePopup(context: Context, view: View, shareCardListener: UserHomeFragment.ActionCallback): BubblePopup {
            // Same bubble setup as the main popup, but with two actions that both receive the
            // dialog and the caller's ActionCallback.
            val popupView = View.inflate(context, R.layout.popup_to_share, null)
            val baseDialog = BubblePopup(context, popupView)
            baseDialog.anchorView(view)
            baseDialog.gravity(Gravity.BOTTOM)
            baseDialog.triangleWidth(20f)
            baseDialog.triangleHeight(10f)
            baseDialog.showAnim(null as BaseAnimatorSet?)
            baseDialog.dismissAnim(null)
            baseDialog.show()
            popupView.findViewById<TextView>(R.id.tv_share_user_card).setOnClickListener(PositiveActionClickListener(baseDialog, shareCardListener))
            popupView.findViewById<TextView>(R.id.tv_delete_user).setOnClickListener(NegativeActionClickListener(baseDialog, shareCardListener))
            return baseDialog
        }

        //-------------------video popup
        fun showVideoPopup(context: Context, view: View, hint: String, delay: Long): BubblePopup? {
            // Records are looked up by hint text, so each distinct hint keeps its own counter.
            val list = DBManage.query(hint = hint)
            // With no record, a PopupVO(1, hint) is saved and the bubble is shown. Each later call
            // raises time by one and shows the bubble. Once time equals 3, nothing is inflated and
            // null is returned.
            when {
                list.isEmpty() -> DBManage.save(PopupVO(1, hint))
                list[0].time == 3 -> return null
                else -> {
                    list[0].time++
                    DBManage.update(list[0])
                }
            }
            val popupView = View.inflate(context, R.layout.popup_to_video, null)
            // The holder is created before the listener and the timer task so that both capture
            // the same reference to the dialog.
            val baseDialog: Ref.ObjectRef<BubblePopup> = Ref.ObjectRef()
            baseDialog.element = BubblePopup(context, popupView)
            val tvHint = popupView.findViewById<TextView>(R.id.tv)
            popupView.findViewById<ImageView>(R.id.iv).setOnClickListener(DismissClickListener(baseDialog))
            tvHint.text = hint
            // Any exception while configuring or showing is swallowed, and the element created
            // above is still returned.
            try {
                baseDialog.element!!.anchorView(view)
                baseDialog.element!!.gravity(Gravity.BOTTOM)
                baseDialog.element!!.cornerRadius(context.resources.getDimension(R.dimen.px_10))
                baseDialog.element!!.showAnim(null as BaseAnimatorSet?)
                baseDialog.element!!.dismissAnim(null)
                baseDialog.element!!.triangleWidth(context.resources.getDimension(R.dimen.px_5))
                baseDialog.element!!.triangleHeight(context.resources.getDimension(R.dimen.px_3))
                // The margins, corner radius and triangle size come from dimension resources
                // rather than the fixed sizes used by the other two bubbles.
                baseDialog.element!!.margin(-1f, 0f)
                baseDialog.element!!.show()
                // A delay of zero or less leaves the bubble open until the close icon is tapped or
                // it is dismissed elsewhere.
                if (delay > 0)
                    // A new Timer is created on every call, and the delay is in milliseconds.
                    Timer().schedule(DismissTimerTask(baseDialog), delay)
            } catch (e: Exception) {
            }

            return baseDialog.element
        }
        //---------popup end
    }
}

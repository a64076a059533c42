/*
 * A BasePopup that lists PopSingleChoiceVO items in a RecyclerView and stretches its container
 * from under the anchor to the bottom of the screen. onCreatePopupView must run first, because it
 * binds recyclerView and rl. setItems then creates the adapter, routes child clicks to a
 * PopSingleChoiceItemListener built with this popup, and sizes rl. Callers register an
 * OnChoiceListener through setOnChoiceListener, which is the only writer of listener. The two
 * navigation-bar helpers feed the height calculation.
 */
package app.detail

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.PopSingleChoiceAdapter
import com.torvatix.R
import com.torvatix.m.PopSingleChoiceVO
import com.flyco.dialog.widget.popup.base.BasePopup

class SingleChoicePopup(context: Context) : BasePopup<SingleChoicePopup>(context) {

    /**
     * Callback that receives the chosen entry.
     */
    interface OnChoiceListener {
        fun onChoiceSelected(choice: PopSingleChoiceVO)
    }

    lateinit var recyclerView: RecyclerView

    lateinit var popSingleChoiceAdapter: PopSingleChoiceAdapter

    lateinit var rl: RelativeLayout

    /**
     * Null until setOnChoiceListener is called, and readable from outside.
     */
    var listener: OnChoiceListener? = null
        private set

    /**
     * Call only after onCreatePopupView() has bound recyclerView and rl, and only when mContext is
     * an Activity.
     */
    fun setItems(list: List<PopSingleChoiceVO>): SingleChoicePopup {
        popSingleChoiceAdapter = PopSingleChoiceAdapter(list)
        recyclerView.adapter = popSingleChoiceAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        popSingleChoiceAdapter.setOnItemChildClickListener(PopSingleChoiceItemListener(this))
        // getLocationOnScreen overwrites both slots with the anchor's on-screen x and y.
        val location = intArrayOf(-1, -1)
        mAnchorView.getLocationOnScreen(location)
        val outMetrics = DisplayMetrics()
        (mContext as Activity).windowManager.defaultDisplay.getMetrics(outMetrics)
        // Height fills from the bottom of mAnchorView to the screen bottom. E.g. 1920 px screen,
        // mAnchorView top at 200, height 100: 1620, plus the bar height when hasNavigationBar is
        // false.
        rl.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, outMetrics.heightPixels - location[1] - mAnchorView.height + (if (hasNavigationBar(mContext)) 0 else getNavigationBarHeight(mContext)))
        return this
    }

    fun setOnChoiceListener(listener: OnChoiceListener) {
        this.listener = listener
    }

    /**
     * Starts from the platform resource config_showNavigationBar, which counts as false when the
     * id is missing. The qemu.hw.mainkeys system property, read through reflection, overrides it:
     * "1" gives false and "0" gives true. Any other value, or a reflection failure, keeps the
     * resource value.
     */
    fun hasNavigationBar(context: Context): Boolean {
        val resources = context.resources
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        var hasNav = if (id > 0) resources.getBoolean(id) else false
        try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val m = systemPropertiesClass.getMethod("get", String::class.java as Class<*>?)
            val navBarOverride = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            if ("1" == navBarOverride) {
                hasNav = false
            } else if ("0" == navBarOverride) {
                hasNav = true
            }
        } catch (e: Exception) {
        }

        return hasNav
    }

    /**
     * Returns the real display height minus the height reported by Display.getHeight. For example,
     * real 1920 minus reported 1794 gives 126. It returns 0 when the reflective call fails.
     */
    fun getNavigationBarHeight(context: Context): Int {
        var navigationBarHeight = 0
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val point = DisplayMetrics()
        try {
            val displayClass = Class.forName("android.view.Display")
            val method = displayClass.getMethod("getRealMetrics", DisplayMetrics::class.java)
            method.invoke(display, point)
            navigationBarHeight = point.heightPixels - windowManager.defaultDisplay.height
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return navigationBarHeight
    }

    /**
     * No extra UI setup is needed before showing.
     */
    override fun setUiBeforShow() {

    }

    /**
     * Binds the two views that setItems relies on, so this must run before setItems.
     */
    override fun onCreatePopupView(): View {
        val view = View.inflate(mContext, R.layout.popup_single_choice, null)
        recyclerView = view.findViewById(R.id.recyclerView) as RecyclerView
        rl = view.findViewById(R.id.rl) as RelativeLayout
        return view
    }
}

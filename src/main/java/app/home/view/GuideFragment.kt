/*
 * Shows a two-page introduction pager and, before building it, prompts for the floating-window
 * permission if it is missing. initEventAndData first asks PermissionChecker whether the
 * permission is held. If it is not, it shows a two-button NormalDialog whose OverlayButtonListener
 * handlers dismiss the dialog before running their action. It then inflates one guide_image layout
 * per drawable in guideImages and hands that list to GuidePagerAdapter. The adapter fills in the
 * texts and button visibility for each position as the ViewPager asks for pages.
 */
package app.home.view

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import app.base.fragment.BaseSwipeBackFragment
import com.torvatix.R
import com.torvatix.sjoem.loadUrl
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlinx.android.synthetic.main.fragment_guide.*
import me.yokeyword.fragmentation.SupportFragment
import ui.conf.floating.permission.PermissionChecker

class GuideFragment : BaseSwipeBackFragment() {

    /**
     * Each entry becomes one page, so the page count follows this array's size; the adapter only
     * sets texts for positions 0 and 1.
     */
    private val guideImages = intArrayOf(R.drawable.guide_page_1, R.drawable.guide_page_2)

    override fun getLayoutId() = R.layout.fragment_guide

    override fun initEventAndData() {

        //检查悬浮窗权限
        val hasPermission = PermissionChecker.hasFloatPermission(_mActivity)

        // show() does not wait for an answer, so the pager below is built whether or not the user
        // responds to the dialog.
        if (!hasPermission) {
            //要提示，提升用户体验
            NormalDialog(_mActivity)
                .apply {
                    isTitleShow(true)
                    title("悬浮窗权限")
                    content("为了更好的为您服务，起授予悬浮窗权限!")
                    style(1)
                    titleTextSize(16f)
                    titleTextColor(_mActivity.resources.getColor(R.color.T333333))
                    btnNum(2)
                    contentTextColor(_mActivity.resources.getColor(R.color.T666666))
                    contentTextSize(14f)
                    val buttonTexts = arrayOf("取消", "前往设置")
                    if (buttonTexts.isNotEmpty()) {
                        btnText(*buttonTexts)
                    }
                    btnTextColor(
                        *intArrayOf(
                            _mActivity.resources.getColor(R.color.T333333),
                            _mActivity.resources.getColor(R.color.red)
                        )
                    )
                    val buttons = ArrayList<OnBtnClickL>()
                    // Actions are matched to buttons by order: the first (cancel) does nothing
                    // beyond the dismiss, and the second requests the permission with
                    // SingletonListener.INSTANCE as its callback.
                    for (action in arrayOf<() -> Unit>({}, {
                        PermissionChecker.requestFloatPermission(_mActivity, SingletonListener.INSTANCE)
                    })) {
                        // Inside apply, this is the NormalDialog, so each listener can dismiss the
                        // dialog before running its action.
                        buttons.add(OverlayButtonListener(action, this, buttons))
                    }
                    if (buttons.isNotEmpty()) {
                        setOnBtnClickL(*buttons.toTypedArray())
                    }
                }
                .show()
        }

        val listViews = ArrayList<RelativeLayout>()
        for (imageUrl in guideImages) {
            // No parent is passed, so the page is not attached here; the adapter adds it to the
            // pager later.
            val imageView = layoutInflater.inflate(R.layout.guide_image, null)
                    as RelativeLayout
            // The drawable resource id is passed to loadUrl in place of a URL, with centerCrop
            // set.
            imageView.findViewById<ImageView>(R.id.iv_guide_image).loadUrl(imageUrl, centerCrop = true)
            listViews.add(imageView)
        }
        vp_guide.adapter = GuidePagerAdapter(_mActivity, listViews, this)
    }

    /**
     * Serves pre-inflated pages: the same RelativeLayout instance is returned for a position every
     * time, and the pager tracks that view as the page's key object.
     */
    class GuidePagerAdapter(
        val activity: FragmentActivity,
        private val list: ArrayList<RelativeLayout>, val fragment: SupportFragment
    ) :
        PagerAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun isViewFromObject(view: View, o: Any): Boolean {
            // instantiateItem returns the page view itself, so an identity check is enough to
            // match them.
            return view === o
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Only detaches the view; it stays in list and is added again if the user pages back.
            container.removeView(`object` as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val mView = list[position]
            val titleTv = mView.findViewById<TextView>(R.id.tv_title)
            val subTitleTv = mView.findViewById<TextView>(R.id.tv_sub_title)
            val container_ll = mView.findViewById<LinearLayout>(R.id.ll_container)
            val shape_point1 = mView.findViewById<ImageView>(R.id.shape_point_1)
            val shape_point2 = mView.findViewById<ImageView>(R.id.shape_point_2)
            val button = mView.findViewById<Button>(R.id.bt_experience_now)
            //根据不同的页面切换不同的显示内容
            when (position) {
                // Position 0 hides the action button and position 1 shows it, so only the last
                // page offers it; any other position keeps the layout's values.
                0 -> {
                    titleTv.text = "视频会议"
                    subTitleTv.text = "随时随地协同办公，沟通更加便捷高效"
                    button.visibility = View.GONE
                }

                1 -> {
                    titleTv.text = "视频会议"
                    subTitleTv.text = "语音消息、视频，沟通方式多样化"
                    button.visibility = View.VISIBLE
                }
            }
            // A new listener is set on every instantiation, replacing the earlier one, even on
            // page 0 where the button is hidden.
            button.setOnClickListener(StartActivityClickListener(this))
            // Re-adding the same instance works only because destroyItem removed it from the
            // container first.
            container.addView(mView)
            return mView
        }

    }


    companion object {

        fun newInstance(): GuideFragment {
            return GuideFragment()
        }
    }

}

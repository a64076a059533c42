/*
 * Provides shared plumbing for the app's fragments on top of the Fragmentation library's
 * SupportFragment. The view comes from getLayoutId, and setup waits for onLazyInitView, which runs
 * initAdapter and then initEventAndData. The single timestamp lastClickTime is shared by start,
 * startForResult and isDoubleClick, so a call to any of them within the delay window suppresses
 * the others. Rx disposables added through addSubscribe live until onDestroyView, and a lazily
 * built progress HUD backs the loading-dialog helpers.
 */
package app.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.torvatix.sjoem.NoDoubleClickListener
import com.torvatix.sjoem.kprogresshud.KProgressHUD
import com.torvatix.sjoem.toast.ToastUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import java.util.Calendar

/**
 * @desc 基类Fragment。
 */
abstract class BaseFragment : SupportFragment() {

    /**
     * Built on first access from _mActivity, which is why the dialog helpers check for an activity
     * before touching it; NONE skips locking and assumes access from one thread.
     */
    val hud by lazy(LazyThreadSafetyMode.NONE) {
        KProgressHUD.create(_mActivity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
    }

    // 上次点击时间,防止连续点击
    var lastClickTime: Long = 0

    /**
     * Null until the first addSubscribe and null again after onDestroyView; clearing it matters
     * because a disposed CompositeDisposable immediately disposes anything added to it later.
     */
    var subscriptions: CompositeDisposable? = null

    /**
     * Lets toast show only while the fragment is resumed; messages sent at other times are
     * dropped.
     */
    var resumed = false

    var mView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentAnimator = DefaultHorizontalAnimator()  // 自定义启动动画
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with a null parent means the layout root's own layout_* attributes are not
        // applied.
        mView = inflater.inflate(getLayoutId(), null)
        return mView
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // initAdapter runs first so that initEventAndData can fill adapters that already exist.
        initAdapter()
        initEventAndData()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    abstract fun getLayoutId(): Int

    open fun initAdapter() {
    }

    abstract fun initEventAndData()

    fun addSubscribe(subscription: Disposable) {
        if (this.subscriptions == null) {
            this.subscriptions = CompositeDisposable()
        }
        this.subscriptions!!.add(subscription)
    }

    /**
     * 全局防快速点击
     * @param toFragment ISupportFragment?
     */
    override fun start(toFragment: ISupportFragment?) {
        val time = Calendar.getInstance().timeInMillis
        if (time - lastClickTime > NoDoubleClickListener.MIN_CLICK_DELAY_TIME) {
            lastClickTime = time
            // The timestamp is recorded even when toFragment is null, so a null call still blocks
            // navigation for the delay window.
            toFragment?.let { super.start(toFragment) }
        }
    }

    /**
     * 全局防快速点击
     * @param toFragment ISupportFragment?
     * @param requestCode Int
     */
    override fun startForResult(toFragment: ISupportFragment?, requestCode: Int) {
        val time = Calendar.getInstance().timeInMillis
        if (time - lastClickTime > NoDoubleClickListener.MIN_CLICK_DELAY_TIME) {
            lastClickTime = time
            toFragment?.let { super.startForResult(toFragment, requestCode) }
        }
    }


    /**
     * 返回防多次点击
     */
    val isDoubleClick: Boolean
        get() {
            // Reading this has a side effect: outside the window it records the time and yields
            // false, and inside the window it yields true and leaves the time unchanged. Example:
            // with delay D and a last click at t, a read at t+D returns true, while a read at
            // t+D+1 returns false.
            var flag = false
            val tempTime = Calendar.getInstance().timeInMillis
            val time = tempTime - lastClickTime
            if (time > NoDoubleClickListener.MIN_CLICK_DELAY_TIME) {
                lastClickTime = tempTime
            } else {
                flag = true
            }
            return flag
        }

    /**
     * dispose disposables
     */
    override fun onDestroyView() {
        subscriptions?.dispose()
        subscriptions = null
        super.onDestroyView()
    }


    /**
     * 关闭键盘
     */
    fun closeInput() {
        // If nothing has focus, currentFocus!! throws, and the catch only prints the trace and
        // leaves the keyboard as it was.
        try {
            (_mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    _mActivity.currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmOverloads
    fun showLoadingDialog(msg: String? = null) {
        if (_mActivity == null) return
        hud.setLabel(msg)
        // The isShowing check means a repeated call only refreshes the label and does not show the
        // HUD a second time.
        if (!hud.isShowing)
            hud.show()
    }

    fun dismissLoadingDialog() {
        if (_mActivity == null) return
        if (hud.isShowing)
            hud.dismiss()
    }

    fun toast(msg: String) {
        if (resumed) ToastUtils.showShort(_mActivity, msg)
    }
}

/*
 * Shared base for full-screen activities built on the fragmentation library's SupportActivity.
 * onCreate fixes the setup order: a restart to the launch screen when the system recreates the
 * activity, then the horizontal fragment animator, the subclass layout, the status bar helper, the
 * subclass initView, and last a logout-event registration. Subscriptions passed to addSubscription
 * share one CompositeDisposable, which onDestroy disposes. The resumed flag kept by onResume and
 * onPause gates showToastIfResumed. The loading HUD is created on first use and shared by
 * showLoadingDialog and dismissLoadingDialog.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.torvatix.R
import com.torvatix.m.RxLogoutItem
import com.torvatix.sjoem.NoDoubleClickListener
import com.torvatix.sjoem.RxBus
import com.torvatix.sjoem.kprogresshud.KProgressHUD
import com.torvatix.sjoem.toast.ToastUtils
import com.torvatix.v.activity.StartAppActivity
import com.gyf.barlibrary.ImmersionBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import java.util.Calendar

abstract class BaseActivity : me.yokeyword.fragmentation.SupportActivity() {

    private lateinit var mImmersionBar: ImmersionBar

    /**
     * True only between onResume and onPause, and read by showToastIfResumed.
     */
    private var resumed: Boolean = false

    /**
     * Time in milliseconds of the last accepted startFragmentDebounced call; the start value 0
     * lets the first call through.
     */
    private var lastClickTime: Long = 0

    /**
     * Built on first access without locking, so it must not be touched from more than one thread;
     * every show reuses this one instance.
     */
    private val hud: KProgressHUD by lazy(LazyThreadSafetyMode.NONE) {
        KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
    }
    private var compositeDisposable: CompositeDisposable? = null

    abstract fun getLayoutId(): Int
    abstract fun initView()
    open fun initData() {}

    //设置沉浸色
    fun setImmersionBarColor(color: Int = -1) {
        // -1 stands for the default: setImmersionBarColor() uses R.color.white, and any other
        // value is passed through as the color.
        mImmersionBar.statusBarColor(if (color == -1) R.color.white else color)
        mImmersionBar.statusBarDarkFont(true, 0.2f)
        mImmersionBar.fitsSystemWindows(true)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()
    }

    /**
     * Puts toFragment into containerId as the screen's root; calls within
     * MIN_CLICK_DELAY_TIME of the last accepted one are dropped.
     */
    @JvmOverloads
    fun startFragmentDebounced(containerId: Int, toFragment: ISupportFragment?, str: String = "") {
        val currentClickTime = Calendar.getInstance().timeInMillis
        // The test is strictly greater, so a call exactly MIN_CLICK_DELAY_TIME after the last
        // accepted one is still dropped. The timestamp is recorded even when toFragment is null,
        // so a null call also starts a new window.
        if (currentClickTime - lastClickTime > NoDoubleClickListener.MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentClickTime
            toFragment?.let {
                super.loadRootFragment(containerId, it)
            }
        }
    }

    fun addSubscription(subscription: io.reactivex.disposables.Disposable) {
        // The container is created on first use. Once onDestroy has disposed it, RxJava disposes
        // anything added afterwards right away.
        if (this.compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(subscription)
    }

    fun showToast(context: Context, msg: String) {
        ToastUtils.showShort(context, msg)
    }

    fun refreshImmersionBar() {
        mImmersionBar.statusBarDarkFont(true, 0.2f)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()
    }

    protected fun showToastIfResumed(msg: String) {
        if (this.resumed) {
            ToastUtils.showShort(this, msg)
        }
    }

    open fun showLoadingDialog(
        label: String? = null,
        cancel_able: Boolean = true) {
        // Label and cancellable are reset on every call, so a second call while the HUD is showing
        // only updates it instead of opening another.
        hud.setCancellable(cancel_able)
        hud.setLabel(label)
        if (!hud.isShowing()) {
            hud.show()
        }
    }

    fun closeInput() {
        try {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus is null when no view has focus; the exception that follows is caught
            // below and only printed.
            imm.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun dismissLoadingDialog() {
        if (hud.isShowing()) {
            hud.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system is recreating this activity. The task is cleared and
        // restarted from StartAppActivity, but the rest of onCreate still runs.
        if (savedInstanceState != null) {
            //系統重建時回到啟動頁
            val intent = Intent(this, StartAppActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        setFragmentAnimator(DefaultHorizontalAnimator())
        setContentView(getLayoutId())
        // Assigned before initView, so subclasses can call setImmersionBarColor from there without
        // hitting an unset lateinit.
        mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.init()
        initView()
        // The returned Disposable goes into compositeDisposable, so this registration ends when
        // onDestroy disposes it.
        addSubscription(RxBus.instance.register(RxLogoutItem::class.java, AndroidSchedulers.mainThread(), LogoutSubscriber(this)))
    }

    override fun onDestroy() {
        // Ends every subscription added through addSubscription, including the logout registration
        // from onCreate, before super.onDestroy runs.
        compositeDisposable?.dispose()
        mImmersionBar.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        // Sets the activity transition animations right after super has handled the back press.
        overridePendingTransition(R.anim.h_fragment_enter,R.anim.h_fragment_exit)
    }
}

/*
 * Swipe-back variant of the shared activity base, giving subclasses the same layout, status bar,
 * debounce and subscription setup. onCreate keeps the same order as the plain base: restart to the
 * launch screen on system recreation, then fragment animator, layout, status bar, initView, and
 * finally two event-bus registrations whose Disposables are kept for onDestroy. setImmersionBar
 * and setDefaultImmersionBar both use mImmersionBar, so they need onCreate to have assigned it
 * first. setTheme always installs the swipe-back theme, whatever resource is requested.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.torvatix.R
import com.torvatix.m.RxLogoutItem
import com.torvatix.m.RxMainItem
import com.torvatix.sjoem.NoDoubleClickListener
import com.torvatix.sjoem.RxBus
import com.torvatix.sjoem.kprogresshud.KProgressHUD
import com.torvatix.v.activity.StartAppActivity
import com.gyf.barlibrary.ImmersionBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import java.util.Calendar

abstract class BaseSwipeBackActivity : me.yokeyword.fragmentation_swipeback.SwipeBackActivity() {

    private lateinit var mImmersionBar: ImmersionBar

    private val hud: KProgressHUD by lazy(LazyThreadSafetyMode.NONE) {
        KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
    }
    //點擊穿透防護
    private var lastClickTime: Long = 0

    /**
     * 設置沉浸色
     */
    protected fun setImmersionBar(darkFont:Boolean = true, color: Int = -1){
        // -1 selects R.color.white. darkFont is applied after the fixed dark-font call, so it is
        // the last font setting made before init().
        mImmersionBar.statusBarColor(if (color == -1) R.color.white else color)
        mImmersionBar.statusBarDarkFont(true, 0.2f)
        mImmersionBar.fitsSystemWindows(true)
        mImmersionBar.statusBarDarkFont(darkFont)
        mImmersionBar.init()
    }

    private var compositeDisposable: CompositeDisposable? = null
    /**
     * True only between onResume and onPause.
     */
    private var resumed: Boolean = false

    abstract fun getLayoutId(): Int

    abstract fun initView()

    fun addSubscription(subscription: io.reactivex.disposables.Disposable) {
        // The container is created on first use. After onDestroy has disposed it, RxJava disposes
        // anything added immediately.
        if (this.compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(subscription)
    }

    @JvmOverloads
    fun startFragmentDebounced(containerId:Int, toFragment: ISupportFragment?,str:String = "") {
        val currentClickTime = Calendar.getInstance().timeInMillis
        // The comparison is strict, so a call exactly MIN_CLICK_DELAY_TIME after the last accepted
        // one is dropped. A null toFragment still resets the window.
        if (currentClickTime - lastClickTime > NoDoubleClickListener.MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentClickTime
            toFragment?.let {
                super.loadRootFragment(containerId, it)
            }
        }
    }

    /**
     * Gives the same result as setImmersionBar() with its defaults: a white bar with dark font.
     */
    fun setDefaultImmersionBar(){
        mImmersionBar.statusBarColor(R.color.white)
        mImmersionBar.statusBarDarkFont(true, 0.2f)
        mImmersionBar.fitsSystemWindows(true)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()
    }

    protected fun closeInput() {
        try {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Throws when currentFocus is null; the catch turns that into a printed stack trace.
            imm.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onDestroy() {
        // Unlike the plain base, super.onDestroy runs before the subscriptions and the status bar
        // helper are released.
        super.onDestroy()
        compositeDisposable?.dispose()
        mImmersionBar.destroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set when the system recreates the activity: the task is cleared and restarted from
        // StartAppActivity, and the setup below still runs.
        if (savedInstanceState != null) {
            val intent = Intent(this, StartAppActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        setFragmentAnimator(DefaultHorizontalAnimator())
        setContentView(getLayoutId())
        mImmersionBar = ImmersionBar.with(this)
        //初始化沉浸與視圖
        mImmersionBar.init()
        initView()
        // Both Disposables go into compositeDisposable and end in onDestroy.
        addSubscription(RxBus.instance.register(RxMainItem::class.java, AndroidSchedulers.mainThread(), MainSubscriber(this)))
        addSubscription(RxBus.instance.register(RxLogoutItem::class.java, AndroidSchedulers.mainThread(), LogoutFinisher(this)))
    }

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        overridePendingTransition(R.anim.h_fragment_enter, R.anim.h_fragment_exit)
    }

    override fun setTheme(resId: Int) {
        // resId is ignored, so every theme request installs AppTheme_NoActionBar_SwipeBack.
        super.setTheme(R.style.AppTheme_NoActionBar_SwipeBack)
    }
}

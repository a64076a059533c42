/*
 * Gives every swipe-back screen a common lifecycle. onCreateView inflates getLayoutId() into mView
 * and wraps it for swipe-back. On first display, onLazyInitView runs initAdapter, then
 * initEventAndData, then hooks up an optional iv_nav back button. Shared helpers cover several
 * things: subscriptions cleared with the view, hiding and showing the keyboard, one lazily built
 * loading HUD, toasts gated on the resumed state, and start and startForResult calls that share
 * one debounce timestamp. The permission callbacks mostly defer to PermissionCallback's defaults;
 * only the storage outcome adds a toast and sets MApplication.inMeeting.
 */
package app.base.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.sjoem.NoDoubleClickListener
import com.torvatix.sjoem.kprogresshud.KProgressHUD
import com.torvatix.sjoem.toast.ToastUtils
import app.permission.PermissionCallback
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment
import pub.devrel.easypermissions.AfterPermissionGranted
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

/**
 * @ClassName     BaseSwipeBackFragment
 */
abstract class BaseSwipeBackFragment : SwipeBackFragment(), PermissionCallback {
    /**
     * lateinit and assigned in onCreateView, so reading it earlier, for example in onCreate,
     * throws.
     */
    lateinit var mView: View

    /**
     * Time in ms of the last accepted start or startForResult. Its initial 0 lets the first call
     * through.
     */
    private var lastClickTime = 0L

    /**
     * Built on first use from _mActivity, so the first call must come after the fragment is
     * attached. NONE skips locking, so use it from the main thread only.
     */
    val hud: KProgressHUD by lazy(LazyThreadSafetyMode.NONE) {
        // setCancellable(true) lets back dismiss the HUD while a request still runs, which is why
        // dismissLoadingDialog checks isShowing first.
        KProgressHUD.create(_mActivity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
    }

    /**
     * Null until addSubscribe first runs, then kept for the fragment's whole life and only cleared
     * in onDestroyView.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    abstract fun getLayoutId(): Int


    /**
     * The container is created on the first subscription, so a fragment that never subscribes
     * never allocates one.
     */
    fun addSubscribe(subscription: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(subscription)
    }

    override fun onDestroyView() {
        // clear() disposes every subscription but leaves the container usable, so subscriptions
        // added after the view is rebuilt are still tracked.
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.clear()
        }
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a horizontal transition for every subclass. A subclass can assign a different one
        // after calling super.onCreate.
        fragmentAnimator = DefaultHorizontalAnimator()
    }

    /**
     * Empty by default. Override it to bind lists; it runs before initEventAndData.
     */
    open fun initAdapter() {}

    abstract fun initEventAndData()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the root's layout params are ignored. mView is the inflated
        // layout, while the returned view is the swipe-back wrapper around it.
        mView = inflater.inflate(getLayoutId(), null)
        return attachToSwipeBack(mView)
    }

    /**
     * Runs once, when the fragment is first shown rather than in onCreateView. initAdapter always
     * runs before initEventAndData.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        initAdapter()
        initEventAndData()
        // Layouts without iv_nav are allowed: the failed lookup or cast is swallowed and no
        // listener is set.
        try {
            (mView.findViewById(R.id.iv_nav) as ImageView).setOnClickListener(ActivityClickListener(this))
        } catch (e: Exception) {
        }
    }

    /**
     * Hides the keyboard for whichever view of the activity has focus, not only views of this
     * fragment.
     */
    fun closeInput() {
        try {
            // _mActivity is used directly, so in a detached fragment this line fails and is caught
            // like a missing focus.
            val imm = _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With nothing focused this throws, and the catch turns the call into a no-op.
            val focusView: View = _mActivity.currentFocus!!
            val token = focusView.windowToken
            // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /***显示软键盘**/
    fun showInput(et: EditText) {
        // Any exception is printed and swallowed, so callers get no signal when the keyboard does
        // not appear.
        try {
            // A view that is not focusable ignores requestFocus, so focusability is set first.
            et.isFocusable = true
            et.isFocusableInTouchMode = true
            et.requestFocus()
            val imm = _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(et, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * s defaults to null, so a call without a label passes null to setLabel and replaces any label
     * from an earlier call.
     */
    fun showLoadingDialog(s: String? = null) {
        // Returning before hud is touched means the lazy HUD is never built without an activity.
        if (_mActivity == null) return
        // The label is replaced even while the dialog is already showing; show() runs only once.
        hud.setLabel(s)
        if (!hud.isShowing()) {
            hud.show()
        }
    }

    fun dismissLoadingDialog() {
        if (_mActivity == null) return
        // Reading hud here builds it on first use, even if nothing was ever shown.
        if (hud.isShowing()) {
            hud.dismiss()
        }
    }

    /**
     * Toasts sent while the fragment is not resumed are dropped, not queued.
     */
    private var onResume: Boolean = false
    fun toast(msg: String) {
        if (onResume) {
            ToastUtils.showShort(_mActivity, msg)
        }
    }

    override fun onResume() {
        super.onResume()
        onResume = true
    }

    override fun onPause() {
        super.onPause()
        onResume = false
    }


    /**
     * 防止重复点击
     */
    override fun start(toFragment: ISupportFragment?) {
        // Calls closer together than MIN_CLICK_DELAY_TIME are dropped. For example, with a 1000 ms
        // delay, calls at 0 and 600 ms open only one fragment.
        val calTime = Calendar.getInstance().timeInMillis
        // MIN_CLICK_DELAY_TIME comes from NoDoubleClickListener, so this debounce uses the same
        // window as click listeners of that type.
        if (calTime - lastClickTime > NoDoubleClickListener.MIN_CLICK_DELAY_TIME) {
            lastClickTime = calTime
            // A null target still resets the window, so a real call within the delay after it is
            // dropped.
            if (toFragment != null) {
                super.start(toFragment)
            }
        }
    }

    /**
     * 防止重复点击
     */
    override fun startForResult(toFragment: ISupportFragment?, requestCode: Int) {
        // Shares lastClickTime with start(), so a start followed quickly by a startForResult opens
        // only the first.
        val calTime = Calendar.getInstance().timeInMillis
        if (calTime - lastClickTime > NoDoubleClickListener.MIN_CLICK_DELAY_TIME) {
            lastClickTime = calTime
            if (toFragment != null) {
                super.startForResult(toFragment, requestCode)
            }
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // override
    ///////////////////////////////////////////////////////////////////////////
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
    }


    @AfterPermissionGranted(100)
    override fun storageCameraRecord(activity: Activity?, fragment: Fragment?) {
        super.storageCameraRecord(activity, fragment)
    }

    override fun permissionStorageCameraRecord() {
        super.permissionStorageCameraRecord()
    }

    override fun declineStorageCameraRecord() {
        super.declineStorageCameraRecord()
    }
    //存储权限
    @AfterPermissionGranted(125)
    override fun externalStorage(activity: Activity?, fragment: Fragment?) {
        super.externalStorage(activity, fragment)
    }

    /**
     * permissionStorage and declineStorage are the only permission hooks here that add behaviour.
     * The others only call super.
     */
    override fun permissionStorage() {
        super.permissionStorage()
        // isInMeeting follows the storage outcome: true on grant, false on denial.
        MApplication.inMeeting = true
    }

    override fun declineStorage() {
        super.declineStorage()
        // The toast appears only if the fragment is resumed when the denial arrives, while
        // inMeeting is set either way.
        toast("您拒绝存储权限了")
        MApplication.inMeeting = false
    }

    //相机请求

    @AfterPermissionGranted(123)
    override fun cameraTask(activity: Activity?, fragment: Fragment?) {
        super.cameraTask(activity, fragment)
    }

    override fun permissionCamera() {
        super.permissionCamera()
    }

    override fun declineCamera() {
        super.declineCamera()
    }


    //定位请求
    @AfterPermissionGranted(124)
    override fun locationTask(activity: Activity?, fragment: Fragment?) {
        super.locationTask(activity, fragment)
    }

    override fun permissionLocation() {
        super.permissionLocation()
    }

    override fun declineLocation() {
        super.declineLocation()
    }

    //通讯录请求

    @AfterPermissionGranted(122)
    override fun writeContacts(activity: Activity?, fragment: Fragment?) {
        super.writeContacts(activity, fragment)
    }

    override fun permissionContacts() {
        super.permissionContacts()
    }

    override fun declineContacts() {
        super.declineContacts()
    }
}

/*
 * Hosts the data-conference screen. It reads the conference ID and the video and share flags from
 * its arguments, binds the share, video, barrage and annotation views, and hands them to a
 * DataConfPresenter. Presenter callbacks arrive through the DataConfView methods and become
 * Runnable tasks run on the UI thread, while a java.util.Timer fires ShareTimerTask to post a
 * refresh task. The companion's static accessors let the listener classes in this package read and
 * change the fragment's fields. Setup runs views first, because bindViews fills the lateinit
 * fields before the presenter receives shareLayout, and onDestroy undoes the handler posts, the
 * broadcast registration and the timer.
 */
package app.conf.listeners

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import app.ui.ids.ViewIds
import app.base.fragment.BaseMvpFragment
import com.huawei.opensdk.ec_sdk_demo.floatView.annotation.widget.AnnoToolBar
import com.huawei.opensdk.ec_sdk_demo.floatView.annotation.widget.DragFloatActionButton
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.DataConfPresenter
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.IDataConfContract
import com.torvatix.R
import com.torvatix.base.MApplication
import java.util.Timer
import java.util.TimerTask

class DataConfFragment : BaseMvpFragment<DataConfPresenter>(), IDataConfContract.DataConfView {

    internal lateinit var shareEmptyLayout: FrameLayout

    internal lateinit var shareLayout: FrameLayout

    internal lateinit var hideVideoLayout: FrameLayout

    internal lateinit var localVideoLayout: FrameLayout

    internal var barrageLayout: RelativeLayout? = null

    /**
     * Stays null when the arguments are missing or lack "conf_id", and initEventAndData then
     * closes the screen instead of passing an ID to the presenter.
     */
    internal var confId: String? = null

    internal var videoConf: Boolean = false

    internal var startShareConf: Boolean = false

    internal lateinit var mAnnoFloatButton: DragFloatActionButton
    internal lateinit var mAnnoToolbar: AnnoToolBar

    /**
     * Holds the shareLayoutShow value last passed to dataConfActivityShare, not its sharing
     * argument.
     */
    private var sharing = false

    /**
     * Handler() binds to the constructing thread's Looper, and the delayed annotation tasks and
     * onDestroy's removeCallbacksAndMessages(null) both go through this one instance.
     */
    private val handler = Handler()
    internal var shareFlag=false
    /**
     * Starts true, so the first startTimer schedules a single run, and the companion's setOneShot
     * lets other classes pick the repeating mode for later starts.
     */
    internal var oneShot=true

    override fun getLayoutId(): Int {
        return R.layout.data_conf_activity
    }

    override fun initEventAndData() {
        val mApplication =
            MApplication.instance
        mApplication.addActivity(_mActivity)
        requireView().findViewById<ImageView>(ViewIds.back_iv)
            .setOnClickListener(FinishActivityListener(this))
        val arguments = arguments
        if (null != arguments) {
            confId = arguments.getString("conf_id")
            videoConf = arguments.getBoolean("is_video_conf")
            startShareConf = arguments.getBoolean("is_start_share_conf")
        }
        bindViews()

        // Runs before the null check on confId, so the surface view is attached even when the
        // screen is about to close.
        presenter.attachSurfaceView(shareLayout, _mActivity)

        if (confId == null) {
            toast("会议ID为空")
            finishActivity()
        } else {
            // confId!! cannot throw here because this branch is reached only when confId is
            // non-null.
            presenter.setConfID(confId!!)
        }
    }

    private lateinit var timerTask: ShareTimerTask
    private var timer: Timer? = null

    /**
     * A TimerTask can be scheduled only once and a cancelled Timer accepts no new tasks, so each
     * start builds a fresh pair.
     */
    private fun initTimer() {
        timer = Timer()
        timerTask = ShareTimerTask()
    }


    /**
     * Must run after the arguments are read, because startShareConf picks which share layout is
     * visible and videoConf decides whether the presenter gets the video containers.
     */
    private fun bindViews(){
        shareLayout = requireView().findViewById<FrameLayout>(R.id.conf_share_layout)
        shareEmptyLayout = requireView().findViewById<FrameLayout>(R.id.conf_share_empty)
        hideVideoLayout = requireView().findViewById<FrameLayout>(R.id.hide_video_view)
        localVideoLayout = requireView().findViewById<FrameLayout>(R.id.local_video_view)
        barrageLayout = requireView().findViewById<RelativeLayout>(R.id.barrage_layout)
        mAnnoFloatButton = requireView().findViewById<DragFloatActionButton>(R.id.anno_float_button)
        mAnnoToolbar = requireView().findViewById<AnnoToolBar>(R.id.anno_toolbar)
        mAnnoFloatButton.setOnClickAnnon(AnnotationCallback(this))
        mAnnoToolbar.setOnClickAnnon(AnnotationToolBarCallback(this))
        // Paired with unregisterBroadcast in onDestroy.
        presenter.registerBroadcast()

        if (startShareConf) {
            shareLayout.visibility=View.VISIBLE
            shareEmptyLayout.visibility=View.GONE
        } else {
            shareLayout.visibility=View.GONE
            shareEmptyLayout.visibility=View.VISIBLE
        }

        if (this.videoConf) {
            presenter.setVideoContainer(_mActivity, localVideoLayout, hideVideoLayout)
        }

        if(oneShot){
            startTimer()
        }
    }

    fun setAnnoFloatVisibility(visibility: Int) {
        mAnnoFloatButton.visibility = visibility
        refreshFloatButton()
    }

    private fun refreshFloatButton() {
        // The task is posted 200 ms after the visibility change, and any still pending is dropped
        // in onDestroy.
        handler.postDelayed(ResetButtonTask(this), 200)
    }


    fun showAnnoToolbar() {
        if (mAnnoToolbar != null) {
            handler.postDelayed(ResetToolbarTask(this), 200)
        }
    }


    override fun finishActivity() {
        _mActivity.runOnUiThread(ClearLayoutTask(this))
    }

    override fun dataConfActivityShare(sharing: Boolean, shareLayoutShow: Boolean) {
        this.sharing = shareLayoutShow
        // runOnUiThread runs the task at once when called on the UI thread and posts it otherwise,
        // so the presenter may call this from any thread.
        _mActivity.runOnUiThread(LayoutSwitchTask(this, sharing, shareLayoutShow))
    }

    override fun showCustomToast(showID: Int) {
    }
    override fun displayConfChatMag(bIsMySend: Boolean, msg: String) {
        _mActivity.runOnUiThread(BarrageTextTask(this, bIsMySend, msg))
    }


    override fun startAsShare(isShareConf: Boolean) {
        _mActivity.runOnUiThread(LayoutToggleRunnable(this, isShareConf))
    }

    override fun onBackPressedSupport(): Boolean {
        finishActivity()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any ResetButtonTask or ResetToolbarTask still waiting, so none runs after the view
        // is gone.
        handler.removeCallbacksAndMessages(null)
        presenter.unregisterBroadcast()
        stopTimer()
        barrageLayout?.removeAllViews()

    }

    // one-shot run after 5 s, otherwise repeat every 5 s after 200 ms
    private fun startTimer() {
        initTimer()
        try {
            if(oneShot) {
                timer!!.schedule(timerTask, 5000)
            }else{
                timer!!.schedule(timerTask, 200, 5000)
            }
        }catch (e: IllegalStateException){
            e.printStackTrace()
            initTimer()
            timer!!.schedule(timerTask, 5000)
        }
    }

    /**
     * Nulling the field after cancel makes a second call, such as onDestroy after a listener
     * already stopped the timer, do nothing.
     */
    internal fun stopTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }

    }

    inner class ShareTimerTask : TimerTask() {
        @JvmField
        val fragment = this@DataConfFragment

        override fun run() {
            // run executes on the Timer's background thread, so the refresh is handed to the UI
            // thread.
            _mActivity.runOnUiThread(ConfRefreshTask(this))
        }
    }


    companion object {
        // The listeners of this package reach the fragment's state through these.
        @JvmStatic fun getActivity(f: DataConfFragment) = f._mActivity
        @JvmStatic fun getAnnoFloatButton(f: DataConfFragment) = f.mAnnoFloatButton
        @JvmStatic fun getAnnoToolbar(f: DataConfFragment) = f.mAnnoToolbar
        @JvmStatic fun getBarrageLayout(f: DataConfFragment) = f.barrageLayout
        @JvmStatic fun getShareLayout(f: DataConfFragment) = f.shareLayout
        @JvmStatic fun getShareEmptyLayout(f: DataConfFragment) = f.shareEmptyLayout
        @JvmStatic fun isShareFlag(f: DataConfFragment) = f.shareFlag
        @JvmStatic fun isOneShot(f: DataConfFragment) = f.oneShot
        @JvmStatic fun setOneShot(f: DataConfFragment, oneShot: Boolean) { f.oneShot = oneShot }
        @JvmStatic fun setAnnoVisibility(f: DataConfFragment, visibility: Int) = f.setAnnoFloatVisibility(visibility)
        @JvmStatic fun showToolbar(f: DataConfFragment) = f.showAnnoToolbar()
        @JvmStatic fun stopTimer(f: DataConfFragment) = f.stopTimer()

        /**
         * The keys written here must match those read in initEventAndData, and a null confId is
         * stored as it is, which makes the screen close on start.
         */
        fun newInstance(
            confId: String?,
            isVideoConf: Boolean,
            isStartShareConf: Boolean
        ): DataConfFragment {

            val fragment = DataConfFragment()
            val bundle = Bundle()
            bundle.putString("conf_id", confId)
            bundle.putBoolean("is_video_conf", isVideoConf)
            bundle.putBoolean("is_start_share_conf", isStartShareConf)
            fragment.arguments = bundle
            return fragment
        }
    }
}

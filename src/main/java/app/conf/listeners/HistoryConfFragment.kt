/*
 * Shows the user's conference list in a pull-to-refresh recycler and lets a row be joined or
 * opened. initEventAndData wires the refresh listeners, starts the meeting login and binds
 * confList to the row layouts. successForMeetingLogin stores userId and requests page pageIndex
 * with the returned token. showMeetingList then merges each page result into confList. After that
 * first setup, every onResume schedules a ReloadTask 200 ms later, which posts HuaweiLoginRunnable
 * to the UI thread. A row tap reaches joinConf through joinConfWithNetworkCheck, which may first
 * ask for confirmation on mobile data.
 */
package app.conf.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.MvpFragment
import app.meeting.contract.MeetingListView
import app.meeting.presenter.HuaweiMeetingPresenter
import app.util.MeetingJoinChecker
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam
import com.huawei.opensdk.demoservice.ConfBaseInfo
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.ec_sdk_demo.util.DateUtil
import com.huawei.opensdk.loginmgr.LoginMgr
import com.torvatix.R
import com.torvatix.m.RxContiuneSuccess
import com.torvatix.m.video.MeetingListResult
import com.torvatix.m.video.MeetingLoginVO
import com.torvatix.sjoem.NetUtils
import com.torvatix.sjoem.RxBus
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.dialog
import com.torvatix.sjoem.huawei.HuaWeiMeetingAction
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.update
import com.torvatix.v.fragment.video.ConfManagerFragment
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.history_conf_item.view.*
import kotlinx.android.synthetic.main.history_conf_layout.*
import kotlinx.android.synthetic.main.state_no_data.view.*
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class HistoryConfFragment : MvpFragment<HuaweiMeetingPresenter>(), MeetingListView {

    /**
     * serverTime is replaced only when a time comes back, so rows keep comparing against the last
     * known server time.
     */
    override fun showMeetingList(result: MeetingListResult?, time: String?) {
        time?.let {
            serverTime = it
        }

        // A returnCode of "0" is the success case. Anything else shows returnDesc as a toast and
        // leaves confList untouched.
        if (result?.returnCode == "0") {
            totalPages = result?.data?.totalPages!!
            // Page 1 replaces the list and later pages append to it. An empty first page gets one
            // placeholder with type -1, which the binding in initEventAndData renders with the
            // no-data layout.
            if (pageIndex == 1) {
                confList.clear()

                //列表为空 显示暂无会议
                if (result?.data?.data?.size == 0) {
                    val emptyConfBaseInfo = ConfBaseInfo()
                    emptyConfBaseInfo.type = -1
                    confList.add(emptyConfBaseInfo)
                }
            }
            result?.data?.data?.let {
                confList.addAll(it)
            }
            // The synthetic view is null once the view is gone, so the adapter is updated only
            // while it exists.
            if (recyclerView1_include != null) {
                recyclerView1_include.update(confList)
            }
        } else {
            toast(result?.returnDesc!!)
        }
    }

    val confList = ArrayList<ConfBaseInfo>()
    var totalPages: Int = 0
    var pageIndex: Int = 1
    /**
     * Starts true and is cleared at the end of initEventAndData, so onResume reloads only after
     * the first setup.
     */
    private var initialized = true
    /**
     * Set from the login result. Rows compare a meeting's userUUID with it to decide whether the
     * current user created that meeting.
     */
    var userId: String? = null
    var serverTime: String? = null //服务器时间
    var timer: Timer? = null
    var reloadTask: ReloadTask? = null

    override fun getLayoutId(): Int {
        return R.layout.history_conf_layout
    }

    override fun initEventAndData() {
        toolbar.setOnClickListener(BackClickListener(this))
        refreshLayout.setOnRefreshListener(MeetingRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(MeetingLoadMoreListener(this))
        onRequestStart()

        pageIndex = 1
        presenter.huaWeiMeetingLogin()
        initialized = false

        recyclerView1_include.bind(confList)
                .map(R.layout.state_no_data, { it.type == -1 }) { _, _ ->
                    tv_state_network.text = "暂无会议"
                }.map(R.layout.history_conf_item, { it.type != -1 }) { item, _ ->
                    val isVideo = item.mediaTypes!!.contains("Video")
                    var isReserved = false
                    // A meeting counts as reserved when its start time, read as UTC in yyyy-MM-dd
                    // HH:mm, lies after the server time. For example, a start 30 minutes past
                    // serverTime is reserved and shows tv_no_start. Without serverTime or
                    // startTime, every row is treated as in progress.
                    if (serverTime != null && item.startTime != null) isReserved = DateUtil.utcToTimestamp(item.startTime, "yyyy-MM-dd HH:mm") > Date(serverTime).time
                    if (isVideo) {
                        iv_icon.loadUrl(R.drawable.conf_video_icon, circleCrop = true)
                        if (!isReserved) {
                            tv_meeting.text = "视频会议中"
                            tv_no_start.visibility = View.GONE
                        } else {
                            tv_meeting.text = "视频预约会议"
                            tv_no_start.visibility = View.VISIBLE
                        }
                    } else {
                        iv_icon.loadUrl(R.drawable.conf_voice_icon, circleCrop = true)
                        if (!isReserved) {
                            tv_meeting.text = "语音会议中"
                            tv_no_start.visibility = View.GONE
                        } else {
                            tv_meeting.text = "语音预约会议"
                            tv_no_start.visibility = View.VISIBLE
                        }
                    }
                    tv_subject.text = item.subject
                    tv_time.text = DateUtil.utcToLocalDate(item.startTime,"yyyy-MM-dd HH:mm","yyyy-MM-dd HH:mm")
                    // Each bind creates a new listener that carries this row's item, its video
                    // flag and its reserved flag.
                    rl_item.setOnClickListener(ConfItemClickListener(this@HistoryConfFragment,isVideo, item,isReserved))
                }.layoutManager(LinearLayoutManager(activity))

        addSubscribe(RxBus.instance.register(RxContiuneSuccess::class.java, AndroidSchedulers.mainThread(), ContinueConfConsumer(this)))
    } //end initData

    /**
     * isOwner goes straight to MeetingMgr.joinConf. List rows put the video flag here and the
     * creator flag in isRecord. A non-zero return is a failure. On success START_MEETING is
     * raised, and when isRecord is set, isOwner picks which screen's static flag is raised. The
     * loading dialog stays up on success; onResume dismisses it.
     */
    fun joinConf(
            confJoinParam: TsdkConfJoinParam,
            isOwner: Boolean,
            isRecord: Boolean
    ) {
        onRequestStart()
        val ret = MeetingMgr.getInstance().joinConf(confJoinParam, isOwner, LoginMgr.getInstance().terminal)
        if (ret != 0) {
            toast("继续会议失败")
            dismissLoadingDialog()
        } else {
            HuaWeiMeetingAction.START_MEETING = true
            if (isRecord) {
                if (isOwner) {
                    ConfManagerFragment.isOwnMeeting = true
                } else {
                    ConfManagerVoiceFragment.isPersonalConf = true
                }
            }
        }
    }

    /**
     * Builds a fresh Timer and ReloadTask, because a TimerTask can be scheduled only once and a
     * cancelled Timer accepts no more tasks.
     */
    fun resetTimer() {
        timer = Timer()
        reloadTask = ReloadTask()
    }

    fun startRefreshTimer() {
        resetTimer()
        // If scheduling throws IllegalStateException, a second fresh pair is built and scheduled
        // once more. A second failure propagates to the caller.
        try {
            timer!!.schedule(reloadTask, 200)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            resetTimer()
            timer!!.schedule(reloadTask, 200)
        }
    }

    /**
     * Cancelling drops any reload that has not run yet. Nulling the field means the next start
     * builds a new timer.
     */
    fun stopRefreshTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending reload so it does not post work after the view is destroyed.
        stopRefreshTimer()
    }

    /**
     * Ends whichever refresh or load-more gesture is active. Any other state leaves the layout as
     * it is.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
        when(refreshLayout.state){
            RefreshState.Refreshing -> refreshLayout.finishRefresh()
            RefreshState.Loading -> refreshLayout.finishLoadMore()
            else -> {}
        }
    }

    override fun onRequestStart() {
        super.onRequestStart()
        showLoadingDialog()
        // While a request runs, the user cannot cancel the loading dialog.
        hud?.setCancellable(false)
    }

    override fun onResume() {
        super.onResume()
        dismissLoadingDialog()
        // Runs only after initEventAndData has finished once. The first resume relies on the login
        // started there.
        if (!initialized) {
            onRequestStart()
            startRefreshTimer()
        }
    }

    /**
     * Without a token no list is requested, but userId is still stored.
     */
    override fun successForMeetingLogin(t: MeetingLoginVO) {
        t.token?.let {
            presenter.loadAuthorization(it, pageIndex)
        }
        userId = t.userId
    }

    fun joinConfWithNetworkCheck(confJoinParam: TsdkConfJoinParam, isOwner: Boolean, isRecord: Boolean) {
        // Goes on only when MeetingJoinChecker allows it. On mobile data the "取消" button does
        // nothing and the "继续" button joins.
        if(MeetingJoinChecker.canJoinMeeting(_mActivity, true))
            _mActivity.run {
                // 4: 4G mobile network
                if (NetUtils.getNetworkState(this) == 4) {
                    dialog(title = "网络提示", message = "4G环境下会消耗较多流量，\n确定继续吗？", buttons = arrayOf("取消", "继续"),
                            clickers = arrayOf({}, { joinConf(confJoinParam, isOwner, isRecord) }))
                } else {
                    joinConf(confJoinParam, isOwner, isRecord)
                }
            }
    }

    companion object {
        // The listeners of this package reach the fragment's state through these.
        @JvmStatic fun getHostActivity(f: HistoryConfFragment) = f._mActivity
        @JvmStatic fun getTotalPages(f: HistoryConfFragment) = f.totalPages

        fun newInstance() = HistoryConfFragment()
    }

    inner class ReloadTask : TimerTask() {
        /**
         * Exposes the enclosing fragment as a plain field, and run hands this task to
         * HuaweiLoginRunnable.
         */
        @JvmField
        val owner = this@HistoryConfFragment

        /**
         * Timer runs this on its own background thread, so the work is posted to the activity's UI
         * thread.
         */
        override fun run() {
            _mActivity.runOnUiThread(HuaweiLoginRunnable(this))
        }
    }
}

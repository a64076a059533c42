/*
 * Lets the user join a conference by ID and password. initEventAndData wires the views and fills
 * the fields from the clipboard or from a saved history list. The join button checks network,
 * permission and call state, and may warn about mobile data, before joinConference calls the
 * meeting login API. JoinConfCallback then receives the result, joins through the SDK and appends
 * to the shared history list. The history list and the expanded flag are fragment state that both
 * the view toggles and the callback change, and history is stored as JSON under the joinIdSetStr
 * preference.
 */
package app.conf.listeners

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseSwipeBackFragment
import app.call.CallManager
import app.permission.PermissionChecker
import app.remote.api.RetrofitFactory
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import com.google.gson.Gson
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.ReqHuaWeiMeetingLoginVO
import com.torvatix.m.RxOpenMeetingListItem
import com.torvatix.m.video.IDHistory
import com.torvatix.sjoem.CommonUtil
import com.torvatix.sjoem.NetUtils
import com.torvatix.sjoem.RxBus
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.toast.ToastUtils
import com.torvatix.v.activity.ScanActivity
import com.torvatix.v.fragment.video.ConfManagerFragment
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.history_id_item.view.*
import kotlinx.android.synthetic.main.join_conf_fragment.*

class ConfJoinFragment : BaseSwipeBackFragment() {
    override fun getLayoutId(): Int = R.layout.join_conf_fragment

    override fun initEventAndData() {
        addSubscribe(RxBus.instance.register(RxOpenMeetingListItem::class.java, AndroidSchedulers.mainThread(), BackPressConsumer(this)))
        toolbar.setOnClickListener(ConfJoinBackClickListener(this))
        et_conf_id.addTextChangedListener(ConfIdWatcher(this))
        et_conf_password.addTextChangedListener(PasswordWatcher(this))
        bt_join_conf.setOnClickListener { onJoinClick() }
        iv_scan.setOnClickNoDoubleListener {
            ScanActivity.launcher.start(_mActivity)
        }
        iv_more_id.setOnClickNoDoubleListener {
            expanded = !expanded
            updateHistoryView()
        }
        rl_join_conf_fragment.setOnClickNoDoubleListener {
            expanded = false
            updateHistoryView()
        }
        tv_clear_history_record.setOnClickNoDoubleListener {
            history.clear()
            // Writing an empty string makes the next loadHistory skip JSON parsing, so the list
            // stays empty.
            SPreference.putPreference("joinIdSetStr", "")
            toast("清除成功")
            expanded = false
            updateHistoryView()
        }
        loadHistory()
        // 剪贴板中同时含有会议ID和密码时自动填入
        val clipboardValue = CommonUtil.stickup(_mActivity)
        if (clipboardValue != null && clipboardValue.contains("ID：") && clipboardValue.contains("密码：")) {
            val strs = clipboardValue.split("\n".toRegex())
            for (str in strs) {
                // Both prefixes are three characters long, so substring(3) after trim keeps only
                // the value; for example the line "ID：12345" fills in 12345.
                if (str.startsWith("ID：")) et_conf_id.setText(str.trim().substring(3))
                if (str.startsWith("密码：")) et_conf_password.setText(str.trim().substring(3))
            }
            // The clipboard is cleared only when both fields end up non-empty, so a partial match
            // leaves it untouched and shows no toast.
            if (et_conf_id.text.toString().isNotEmpty() && et_conf_password.text.toString().isNotEmpty()) {
                toast("会议ID密码已粘贴")
                CommonUtil.clearClipboard(_mActivity)
            }
        }
    }

    var expanded = false
    // Past conferences in insertion order, shared with JoinConfCallback, which appends to it and
    // caps it at five entries.
    val history = ArrayList<IDHistory>()

    // Syncs the arrow icon and the history panel with expanded; when expanded with no history it
    // shows the no-record hint and returns early, so the final line does not hide the hint again.
    fun updateHistoryView() {
        if (expanded) {
            iv_more_id.loadUrl(R.drawable.more_icon_up)
            if (history.size > 0) {
                rl_history_id_layout.visibility = View.VISIBLE
            } else {
                rl_history_id_layout.visibility = View.GONE
                tv_no_input_id.visibility = View.VISIBLE
                return
            }
        } else {
            iv_more_id.loadUrl(R.drawable.more_icon)
            rl_history_id_layout.visibility = View.GONE
        }
        tv_no_input_id.visibility = View.GONE
    }

    // The access number is null when there is no login info or account; the login request runs on
    // the io scheduler, and its result reaches JoinConfCallback on the main thread, which may
    // replace the password before joining.
    fun joinConference() {
        val joinParam = TsdkConfJoinParam()
        joinParam.accessNumber = MApplication.loginInfo?.meetingAccountVo?.accessNumber
        joinParam.confId = et_conf_id.text.toString()
        joinParam.confPassword = et_conf_password.text.toString()
        val source = RetrofitFactory.api.huaWeiMeetingLogin(ReqHuaWeiMeetingLoginVO(joinParam.confId, joinParam.confPassword))
        addSubscribe(source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(JoinConfCallback(this, joinParam)))
    }

    // Rebuilds history from the saved JSON array and binds it to the dropdown; tapping a row
    // collapses the list, fills both fields and puts the cursor after the ID.
    fun loadHistory() {
        history.clear()
        val historyStr = SPreference.findPreference("joinIdSetStr", "")
        if (historyStr.isNotEmpty()) {
            val accounts = Gson().fromJson(historyStr, Array<IDHistory>::class.java).asList()
            if (accounts.isNotEmpty()) history.addAll(accounts)
        }
        recyclerView1_include.bind(history, R.layout.history_id_item) { item: IDHistory, _: Int ->
            tv_subject.text = item.subject
            tv_conf_id.text = item.confId
            rl_item.setOnClickNoDoubleListener {
                expanded = false
                updateHistoryView()
                et_conf_id.setText(item.confId)
                et_conf_id.setSelection(item.confId.length)
                et_conf_password.setText(item.password)
            }
        }.layoutManager(LinearLayoutManager(activity))
    }

    // Checks run in order: a 4G or Wi-Fi network with permission granted, then no conference being
    // left or voice conference active, then the call manager state, where connecting asks for a
    // retry and ready proceeds to the data warning.
    fun onJoinClick() {
        if (NetUtils.is4GWIFI(_mActivity, false) && PermissionChecker.getInstance().check(this)) {
            if (!ConfManagerFragment.isLeavingConf && !ConfManagerVoiceFragment.isVoiceConfActive) {
                if (CallManager.get().isConnecting) {
                    toast("连接中,请3秒后重试...")
                    return
                }
                if (CallManager.get().isReady) {
                    warnMobileDataAndJoin()
                    return
                }
            }
        } else {
            ToastUtils.showLong(_mActivity, "当前网络环境不适合创建视频会议，请在4G和WIFI的网络下重试！")
        }
    }

    // On mobile data it shows a two-button dialog whose buttons map by index to actions, so cancel
    // does nothing and continue calls joinConference; on any other network it joins at once.
    fun warnMobileDataAndJoin() {
        // 网络状态 4 为移动数据，加入前先提示流量消耗
        if (NetUtils.getNetworkState(_mActivity) == 4) {
            val context: Context = _mActivity
            val btnTexts = arrayOf("取消", "继续")
            val actions = arrayOf<() -> Unit>({}, { joinConference() })
            val titleColor = context.resources.getColor(R.color.T333333)
            val contentColor = context.resources.getColor(R.color.T666666)
            val btnColors = intArrayOf(context.resources.getColor(R.color.T333333), context.resources.getColor(R.color.red))
            val dialog = NormalDialog(context)
            dialog.isTitleShow(true)
            dialog.title("网络提示")
            dialog.content("4G环境下会消耗较多流量，\n确定继续吗？")
            dialog.style(1)
            dialog.titleTextSize(16f)
            dialog.titleTextColor(titleColor)
            dialog.btnNum(2)
            dialog.contentTextColor(contentColor)
            dialog.contentTextSize(14f)
            if (btnTexts.isNotEmpty()) {
                dialog.btnText(*btnTexts)
            }
            dialog.btnTextColor(*btnColors)
            val listeners = ArrayList<OnBtnClickL>()
            for (action in actions) {
                // Each listener dismisses the dialog before running its action, so joining starts
                // with the dialog closed.
                listeners.add(OnBtnClickL {
                    dialog.dismiss()
                    action.invoke()
                })
            }
            if (listeners.isNotEmpty()) {
                dialog.setOnBtnClickL(*listeners.toTypedArray())
            }
            dialog.show()
        } else {
            joinConference()
        }
    }

    companion object {
        // The listeners of this package reach the fragment's state through these.
        @JvmStatic fun activityOf(f: ConfJoinFragment) = f._mActivity
        @JvmStatic fun hideKeyboard(f: ConfJoinFragment) = f.closeInput()
        @JvmStatic fun onJoinClick(f: ConfJoinFragment) = f.onJoinClick()

        fun newInstance(): ConfJoinFragment = ConfJoinFragment()
    }
}

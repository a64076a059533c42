/*
 * Shows the current conference's participants in a list and lets a chairman mute them, remove them
 * or pick who fills the main screen. refreshMembers reads the participant list from MeetingMgr
 * into members, then either redraws at once or first asks the presenter for profile info on
 * numbers it has not seen before; that info comes back through showMemberList. knownSips holds
 * numbers whose info has arrived, so they are not requested again. initAdapter binds each row, and
 * isChairman, canManage, editMode and isVideoConf decide which controls appear and which
 * long-press actions are offered. Actions that change the conference call scheduleRefresh to
 * reread the list after a delay, and the companion functions let the listener classes reach this
 * state.
 */
package app.conf.listeners

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.base.fragment.BaseMvpFragment
import app.meeting.contract.MemberListView
import app.meeting.presenter.MemberListPresenter
import com.huawei.ecterminalsdk.base.TsdkConfRole
import com.huawei.opensdk.demoservice.ConfConstant
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.demoservice.Member
import com.torvatix.R
import com.torvatix.m.MemberListVO
import com.torvatix.m.ReqSipVO
import com.torvatix.m.RxCloseVideoItem
import com.torvatix.sjoem.RxBus
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers

class ConfMemberListFragment :
    BaseMvpFragment<MemberListPresenter>(), MemberListView {

    override fun getLayoutId(): Int {
        return R.layout.conf_member_list_activity
    }

    /**
     * Presenter callback with profile info for the numbers passed to loadSipInfo. Each number is
     * recorded in knownSips before its info is copied onto the matching member, so the next
     * refreshMembers skips it.
     */
    override fun showMemberList(list: MemberListVO) {
        if (list.list.isNotEmpty()) {
            for (item in list.list) {
                knownSips.add(item.sip)
                updateMember(item)
            }
        }

        // The list is redrawn even when no info came back, because refreshMembers returned without
        // redrawing when it asked for this info.
        view?.findViewById<RecyclerView>(ViewIds.recyclerView1_include)!!
            .update(members)
    }


    /**
     * A return value of 0 from removeAttendee means success; only then is the list reread, one
     * second later.
     */
    fun removeMember(member: Member) {
        if (MeetingMgr.getInstance().removeAttendee(member) == 0) {
            scheduleRefresh()
        } else {
            toast("删除失败")
        }
    }

    /**
     * Copies profile fields onto the first member whose number equals the item's sip; if no member
     * matches, nothing changes.
     */
    private fun updateMember(item: MemberListVO.MemberList) {
        members.takeIf { it.isNotEmpty() }
            ?.firstOrNull { it.number == item.sip }?.run {
                companyName = item.companyName
                icon = item.icon
                roleName = item.roleName
                // A non-empty userName is shown in place of torvatixAccount.
                torvatixAccount = if (item.userName.isNotEmpty()) item.userName else item.torvatixAccount
            }
    }


    /**
     * Taken from the fragment arguments. When false, the mute icon is hidden on every row except
     * the user's own.
     */
    var isChairman = false
    var confId: String? = null

    /**
     * In edit mode, rows show a selection checkbox instead of the mute icon.
     */
    var editMode = false
    /**
     * Set while binding whichever row has the chairman role; reading it before such a row has been
     * bound throws, as for any lateinit property.
     */
    lateinit var chairManItem: Member
    private var isVideoConf = true

    /**
     * Backing list of the adapter, cleared and refilled by refreshMembers.
     */
    var members = arrayListOf<Member>()
    /**
     * Numbers ticked in edit mode; binding restores each checkbox from this list, and
     * deleteSelected removes every number in it.
     */
    var selectedNumbers = arrayListOf<String>()
    private var knownSips = hashSetOf<String>()
    /**
     * Turned off for good once the user's own entry is seen without the chairman role, which also
     * hides both bottom bars.
     */
    private var canManage = true
    /**
     * Carries the delayed refreshes; onDestroy drops any that are still pending.
     */
    var handler = Handler()

    /**
     * The toast is picked from two flags: a nonzero result gives the failure text for muting or
     * unmuting, and zero gives the matching success text. The list is reread either way.
     */
    fun setAllMute(mute: Boolean) {
        val result = MeetingMgr.getInstance().muteConf(mute)
        toast(
            if (result != 0) (if (mute) "全体静音失败" else "解除全体静音失败")
            else (if (mute) "全体静音成功" else "解除全体静音成功")
        )
        scheduleRefresh()
    }

    /**
     * A result of 0 means the member now fills the main screen, and the fragment steps back so it
     * can be seen.
     */
    fun switchToMainScreen(member: Member) {
        val result = MeetingMgr.getInstance().watchAttendee(member)
        if (result == 0) {
            _mActivity.onBackPressed()
        } else {
            toast("切换主屏失败")
        }
    }

    override fun initAdapter() {
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView1_include)
            .bind(members, R.layout.conf_manager_item) { item, _ ->

                val imageView: ImageView = this.findViewById(ViewIds.iv_icon)

                imageView.loadUrl(
                    item.icon, R.drawable.my_man, circleCrop = true
                )
                // Both account and role must be empty for the anonymous label; if only one is
                // empty, the second format is still used, e.g. account "alice" with role "" shows
                // "alice()".
                if (item.torvatixAccount.isNullOrEmpty() && item.roleName.isNullOrEmpty()) {
                    this.findViewById<TextView>(ViewIds.tv_member_name).text = "匿名"
                    this.findViewById<TextView>(ViewIds.tv_company_name).text = ""
                } else {
                    this.findViewById<TextView>(ViewIds.tv_member_name).text =
                        "${item.torvatixAccount}(${item.roleName})"
                    this.findViewById<TextView>(ViewIds.tv_company_name).text =
                        item.companyName
                }

                // Cases for a row: a manager looking at a non-chairman row in a video conference
                // gets set-main-screen and delete, and in an audio conference gets delete only,
                // with canSetChairman true either way. Any other row (no manage rights, or the
                // chairman's own row) gets only set-main-screen, and canSetChairman stays equal to
                // isVideoConf.
                var canSetChairman = isVideoConf
                var manageItem = if (canManage && item.role != TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                    canSetChairman = true
                    (if (isVideoConf) arrayOf(
                        "设为主屏",
                        "删除"
                    ) else arrayOf("删除"))
                } else {
                    arrayOf("设为主屏")
                }

                if (item.role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                    this.findViewById<TextView>(ViewIds.tv_isChairMan).visibility = View.VISIBLE
                    chairManItem = item
                } else {
                    this.findViewById<TextView>(ViewIds.tv_isChairMan).visibility = View.GONE
                }

                this.findViewById<ImageView>(ViewIds.conf_mute_iv).isSelected = item.isMute

                if (editMode) {
                    this.findViewById<ImageView>(ViewIds.conf_mute_iv).visibility = View.GONE
                    this.findViewById<CheckBox>(ViewIds.checkbox).visibility = View.VISIBLE
                    // Rows are recycled, so the old listener is removed before isChecked is set;
                    // otherwise setting the state would fire it for the previous row's member.
                    this.findViewById<CheckBox>(ViewIds.checkbox).setOnCheckedChangeListener(null)
                    this.findViewById<CheckBox>(ViewIds.checkbox).isChecked =
                        selectedNumbers.contains(item.number)
                    this.findViewById<CheckBox>(ViewIds.checkbox)
                        .setOnCheckedChangeListener(MemberCheckListener(this@ConfMemberListFragment,item))
                } else {
                    this.findViewById<ImageView>(ViewIds.conf_mute_iv).visibility =
                        View.VISIBLE
                    this.findViewById<CheckBox>(ViewIds.checkbox).visibility = View.GONE
                }

                // The mute icon stays only for a chairman, or on the user's own row; if there is
                // no MeetingMgr or no known self, every row is treated as someone else's.
                if (!isChairman
                    && (MeetingMgr.getInstance() == null || MeetingMgr.getInstance().currentConferenceSelf == null || MeetingMgr.getInstance().currentConferenceSelf.number != item.number)
                ) {
                    this.findViewById<ImageView>(ViewIds.conf_mute_iv).visibility = View.GONE
                } else {
                    // In edit mode the checkbox holds that spot, so the icon is made visible again
                    // only outside it; the click listener is attached in both cases.
                    if (!editMode)
                        this.findViewById<ImageView>(ViewIds.conf_mute_iv).visibility =
                            View.VISIBLE
                    this.findViewById<ImageView>(ViewIds.conf_mute_iv)
                        .setOnClickListener(MuteToggleClickListener(this@ConfMemberListFragment,this,item))
                }

                // A long press opens the actions chosen above for this row.
                this.findViewById<RelativeLayout>(ViewIds.conf_manager_ll)
                    .setOnLongClickListener(
                        MemberLongClickListener(this@ConfMemberListFragment,
                            canSetChairman,
                            manageItem,
                            item
                        )
                    )

            }.layoutManager(LinearLayoutManager(activity))
    }

    override fun initEventAndData() {
        // Close-video events arrive on the main thread, so the subscriber can touch views.
        addSubscribe(
            RxBus.instance
                .register(RxCloseVideoItem::class.java, AndroidSchedulers.mainThread(),
                    CloseVideoSubscriber(this))
        )

        // Keys match those written by newInstance. Missing boolean keys read as false, but with no
        // arguments at all isVideoConf keeps its default of true.
        arguments?.run {
            confId = getString("conf_id")
            isChairman = getBoolean("is_chairman")
            isVideoConf = getBoolean("is_video_conf")
        }

        if (isChairman) {
            requireView().findViewById<RelativeLayout>(ViewIds.rl_bottom_btn)
                .visibility = View.VISIBLE
        }

        // The listener has to be in place before autoRefresh, which starts the first load by
        // firing a refresh.
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)
            .setOnRefreshListener(RefreshListener(this))

        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)
            .autoRefresh()

        requireView().findViewById<TextView>(ViewIds.tv_mute_conf).setOnClickListener(MuteAllClickListener(this))
        requireView().findViewById<TextView>(ViewIds.tv_cancel_mute_conf).setOnClickListener(ClearSelectionListener(this))
        requireView().findViewById<TextView>(ViewIds.tv_remove_all).setOnClickListener(RemoveAllClickListener(this))
        requireView().findViewById<TextView>(ViewIds.tv_cancel_remove).setOnClickListener(CancelRemoveClickListener(this))
        requireView().findViewById<TextView>(ViewIds.tv_confirm_remove).setOnClickListener(ConfirmRemoveClickListener(this))
    }


    /**
     * Waits one second before rereading the participant list; every conference-changing action
     * goes through here.
     */
    fun scheduleRefresh() {
        handler.postDelayed({
            refreshMembers()
        }, 1000)
    }

    fun refreshMembers() {
        val list = MeetingMgr.getInstance().currentConferenceMemberList
        // With no list, the current rows are kept and only the refresh spinner is stopped.
        if (list == null) {
            toast("获取与会人sip失败")
            onRequestEnd()
            return
        }
        members.clear()
        if (list.isNotEmpty()) {
            val sips = arrayListOf<String>()
            // Example: A (in conf, known), B (in conf, new), C (not in conf) and D (in conf,
            // number containing "huawei") give members [A, B] and sips [B], so only B's info is
            // requested.
            list.forEach {
                if (it.status == ConfConstant.ParticipantStatus.IN_CONF
                    && !it.number.contains("huawei")
                ) {
                    members.add(it)
                    if (!knownSips.contains(it.number)) {
                        sips.add(it.number)
                    }
                }
                // Seeing one's own entry without the chairman role switches off management and
                // hides both the normal and the selection bottom bars.
                if (it.isSelf && it.role != TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                    canManage = false
                    requireView().findViewById<RelativeLayout>(ViewIds.rl_bottom_btn_selected).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(ViewIds.rl_bottom_btn).visibility = View.GONE
                }
            }
            // The tab label shows the member count, e.g. three members give "与会人(3)"; the previous
            // fragment is checked before the parent.
            val prevFragment = preFragment
            val parentFragment = this.parentFragment
            if (prevFragment is MeetingAccountListFragment) {
                prevFragment.segmentControl.setText("与会人(${members.size})", "会议联系人")
            } else if (parentFragment is MeetingAccountListFragment) {
                parentFragment.segmentControl.setText("与会人(${members.size})", "会议联系人")
            }
            // With new sips, showMemberList redraws the list once their info arrives; otherwise it
            // is redrawn below, as an empty list is.
            if (sips.size > 0) {
                presenter.loadSipInfo(ReqSipVO(sips))
                return
            }
        }
        onRequestEnd()
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView1_include)
            .update(members)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView1_include)
            .adapter!!.notifyDataSetChanged()
    }

    /**
     * Each selected number is removed on its own. A failure toasts that number, and any success
     * leaves edit mode and switches back to the normal bottom bar. One refresh is scheduled after
     * the loop whatever the results.
     */
    fun deleteSelected() {
        if (selectedNumbers.isNotEmpty()) {
            showLoadingDialog()
            selectedNumbers.forEach { sip ->
                val result = MeetingMgr.getInstance().removeAttendee(Member(sip))
                if (result != 0) {
                    toast("删除$sip"+"失败")
                } else {
                    requireView().findViewById<RelativeLayout>(ViewIds.rl_bottom_btn).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(ViewIds.rl_bottom_btn_selected).visibility = View.GONE

                    editMode = false
                }
            }
            scheduleRefresh()
        } else {
            toast("请选择想要删除的与会人")
        }
    }

    override fun onDestroy() {
        // Pending refreshes would call requireView after the view is gone, which throws, so they
        // are dropped here.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestEnd() {
        super.onRequestEnd()
        // A safe call, so a late end of request with no view simply skips stopping the spinner.
        view?.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)?.run {
            finishRefresh()
        }
    }

    companion object {

        // The listeners of this package reach the fragment's state through these.
        @JvmStatic
        fun getHostActivity(fragment: ConfMemberListFragment) = fragment._mActivity

        @JvmStatic
        fun removeMemberFor(fragment: ConfMemberListFragment, member: Member) = fragment.removeMember(member)

        @JvmStatic
        fun switchToMainScreenFor(fragment: ConfMemberListFragment, member: Member) = fragment.switchToMainScreen(member)

        @JvmStatic
        fun refreshMembersFor(fragment: ConfMemberListFragment) = fragment.refreshMembers()

        @JvmStatic
        fun setEditModeFor(fragment: ConfMemberListFragment, editMode: Boolean) {
            fragment.editMode = editMode
        }

        @JvmStatic
        fun getChairManItem(fragment: ConfMemberListFragment) = fragment.chairManItem

        @JvmStatic
        fun deleteSelectedFor(fragment: ConfMemberListFragment) = fragment.deleteSelected()

        @JvmStatic
        fun getSelectedNumbers(fragment: ConfMemberListFragment) = fragment.selectedNumbers

        /**
         * Writes the three arguments that initEventAndData reads back.
         */
        fun newInstance(confId: String, isChairman: Boolean, isVideoConf: Boolean) =
            ConfMemberListFragment().apply {
                arguments = Bundle().apply {
                    putString("conf_id", confId)
                    putBoolean("is_chairman", isChairman)
                    putBoolean("is_video_conf", isVideoConf)
                }
            }
    }
}

/*
 * Shows one scheduled conference's details and lets a chair edit its attendee grid. Each server
 * action first asks the presenter for a login with a numeric type, and showMeetingLogin dispatches
 * on that type to fetch, modify, close or delete once a token arrives. Loading runs type 3, then
 * getScheduleDetail, then updateScheduleDetail, which splits the role-1 chairman from the other
 * participants. When some participant sips are not yet in knownSips, rendering waits for
 * showMemberList. attendees holds the full list with the chairman first, and displayedItems is the
 * possibly truncated copy bound to the five-column grid.
 */
package app.conf.listeners

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.fragment.MvpFragment
import app.meeting.contract.ScheduleMeetingView
import app.meeting.presenter.MeetingPresenter

import com.huawei.opensdk.ec_sdk_demo.util.DateUtil
import com.torvatix.R
import com.torvatix.m.MemberListVO
import com.torvatix.m.ReqHuaWeiMeetingLoginVO
import com.torvatix.m.ReqSipVO
import com.torvatix.m.video.Attendee
import com.torvatix.m.video.ConfCreateResult
import com.torvatix.m.video.ConferenceData
import com.torvatix.m.video.MeetingLoginVO
import com.torvatix.m.video.ReqCreateConf
import com.torvatix.m.video.ScheduleMeetingDetailResult
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.update
import com.torvatix.v.activity.SearchAccountListActivity
import com.torvatix.v.fragment.video.adapter.MeetingItem

class ScheduleMeetingDetailFragment : MvpFragment<MeetingPresenter>(), ScheduleMeetingView {

    /**
     * Count shown in the member title; it includes the chairman, so it is attendees.size after
     * updateAttendees.
     */
    private var attendeeCount = 1
    /**
     * Read from the "chair" argument; it shows the chair-only button, shortens the collapsed grid
     * to 3 entries and appends the two tool tiles.
     */
    private var isChair = false
    /**
     * Last successful detail response; updateMeeting copies subject, start time and media types
     * from it and does nothing while it is null.
     */
    private var conferenceData: ConferenceData? = null
    /**
     * Non-chairman participants rebuilt on every successful detail load.
     */
    private val participants = arrayListOf<MeetingItem>()
    /**
     * Backing list handed to the RecyclerView; updateMemberList refills it from attendees.
     */
    private var displayedItems = arrayListOf<MeetingItem>()
    /**
     * Full attendee list with the chairman, when present, at index 0; it is the source for both
     * the grid and modifyConf.
     */
    var attendees = arrayListOf<MeetingItem>()
    /**
     * Whether the grid shows all attendees or only the first 3 (chair) or 5 entries; the
     * more-member text toggles it.
     */
    private var expanded = false
    /**
     * Remove mode; the delete tile toggles it, and while true a tap on a non-chairman member
     * removes that member.
     */
    private var editing = false
    val selectSips = arrayListOf<String>()
    val selectItems = arrayListOf<MeetingItem>()
    /**
     * Filled from the participant whose role is 1; updateAttendees only inserts it when its role
     * is still 1.
     */
    private var chairmanItem = MeetingItem()
    private var password = ""
    /**
     * Set from the passwordEntry whose conferenceRole is "chair".
     */
    private var chairPassword = ""
    private val attendeeSips = hashSetOf<String>()
    /**
     * Member profiles keyed by sip; the grid prefers their icon and userName over the item's own
     * fields.
     */
    val memberMap = hashMapOf<String, MemberListVO.MemberList>()
    /**
     * Sips whose profiles were already fetched; it is never cleared, so a later detail load only
     * requests sips missing from it.
     */
    private val knownSips = hashSetOf<String>()
    private val addedItems = arrayListOf<MeetingItem>()
    private val removeSips = hashSetOf<String>()

    /**
     * Response to getMemberList: the map is replaced, every returned sip is remembered, and the
     * grid is rendered from the pending participants.
     */
    override fun showMemberList(info: MemberListVO) {
        memberMap.clear()
        info.list?.forEach {
            memberMap[it.sip] = it
            knownSips.add(it.sip)
        }

        updateAttendees(participants)

    }

    companion object {
        // The listeners of this package reach the fragment's state through these.
        @JvmStatic fun getHostActivity(f: ScheduleMeetingDetailFragment) = f._mActivity

        /**
         * Arguments use the keys "confID" and "chair", which initEventAndData reads back.
         */
        fun newInstance(confId: String, isChair: Boolean): ScheduleMeetingDetailFragment {
            val fragment = ScheduleMeetingDetailFragment()
            val bundle = Bundle()
            bundle.putString("confID", confId)
            bundle.putBoolean("chair", isChair)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * On API level 25 the finish is posted through FinishActivityDelayedTask after 1000 ms, while
     * other levels finish the activity at once.
     */
    override fun showConfCreateResult(result: ConfCreateResult) {
        toast("取消预约会议成功")
        if (Build.VERSION.SDK_INT == 25) {
            Handler().postDelayed(FinishActivityDelayedTask(this), 1000)
        } else {
            _mActivity.finish()
        }
    }

    /**
     * Second half of every login request: type selects the pending action. Types 1 to 3 use
     * loginVO.token with !!, so a null token throws there, while types 4 to 7 pass the nullable
     * control token.
     */
    override fun showMeetingLogin(loginVO: MeetingLoginVO, type: Int) {
        when (type) {
            1 -> {
                presenter.getConf(loginVO.token!!, confId)
            }
            2 -> {
                updateMeeting(loginVO.token!!, confId)
            }
            3 -> {
                presenter.getScheduleDetail(loginVO.token!!, confId, 1000)
            }
            4 -> {
                presenter.closeMeeting(loginVO.control?.token, confId)
            }
            5 -> {
                presenter.deleteMember(loginVO.control?.token, confId, password)
            }
            6 -> {
                createMeeting(loginVO.control?.token, confId)
            }
            7 -> {
                removeSips.forEach {
                    presenter.deleteMember(loginVO.control?.token, confId, it)
                }
            }
        }
    }

    /**
     * Only the "closeMeeting" request type has a reaction; other types are ignored.
     */
    override fun showScheduleDetail(result: ScheduleMeetingDetailResult, reqType: String) {
        when (reqType) {
            "closeMeeting" -> {
                toast("会议已结束")
                if (Build.VERSION.SDK_INT == 25) {
                    Handler().postDelayed(FinishWbTask(this), 1000)
                } else {
                    _mActivity.finish()
                }
            }
        }

    }

    /**
     * Sends only addedItems through updateConf, not the whole attendee list.
     */
    private fun createMeeting(meetingToken: String?, confId: String) {
        val conf = ReqCreateConf()
        val participants = arrayListOf<Attendee>()
        addedItems.forEach { item ->
            var attendee = Attendee()
            attendee.phone = item.sip
            attendee.name = item.name
            attendee.role = item.role
            attendee.accountId = item.account
            participants.add(attendee)
        }
        conf.attendees = participants
        presenter.updateConf(meetingToken, confId, conf)

    }




    /**
     * Rebuilds attendees with the chairman, if any, at index 0. The add-member tile passes every
     * attendee except the chairman. Each item's sip is also copied
     * into phone.
     */
    private fun updateAttendees(list: ArrayList<MeetingItem>) {
        attendees.clear()
        displayedItems.clear()
        // The chairman goes first so the role-1 badge always sits in the first cell.
        if (chairmanItem.role == 1)
            attendees.add(0, chairmanItem)

        list.forEach {
            it.phone = it.sip

        }
        attendees.addAll(list)

        // Set from the rebuilt list rather than incremented, so it also counts the chairman.
        attendeeCount = attendees.size
        updateMemberTitle()
        updateMemberList()
    }



    override fun updateConfCreateResult(result: ConfCreateResult) {

    }

    private var confId: String = ""

    /**
     * returnCode "0" means success; any other code only toasts returnDesc when present, and a null
     * result does nothing.
     */
    override fun updateScheduleDetail(result: ScheduleMeetingDetailResult?, reqType: String) {

        if (result?.returnCode == "0") {
            if (result.data?.conferenceData != null) {
                conferenceData = result.data?.conferenceData
                requireView().findViewById<TextView>(R.id.tv_title).text = conferenceData!!.subject



                // This is a substring test on mediaTypes, and !! throws if the server omitted it.
                if (conferenceData!!.mediaTypes!!.contains("Video")) {
                    requireView().findViewById<ImageView>(R.id.iv_meeting_type).setImageResource(R.drawable.video_meeting_icon)
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_meeting_type).setImageResource(R.drawable.voice_meeting_icon)
                }

                requireView().findViewById<TextView>(R.id.tv_conf_id).text = "ID：${conferenceData!!.conferenceID}"
                // The general password is displayed, and the chair password is only stored.
                conferenceData!!.passwordEntry?.forEach {
                    if (it.conferenceRole == "general") {
                        requireView().findViewById<TextView>(R.id.tv_password).text = "密码：${it.password}"
                    }
                    if (it.conferenceRole == "chair") {
                        chairPassword = it.password!!
                    }
                }
                // Converts the UTC start time to local time, with the same pattern for input and
                // output.
                requireView().findViewById<TextView>(R.id.tv_start_time).text = DateUtil.utcToLocalDate(conferenceData!!.startTime, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm")
                participants.clear()
                var sips = arrayListOf<String>()
                // Each server participant becomes a MeetingItem. Role 1 becomes chairmanItem, so
                // if several have role 1 the last one wins, and all others go to participants.
                result.data?.data?.data?.forEach {

                    var item = MeetingItem()

                    item.name = it.name
                    item.role = it.role!!
                    item.accountId = it.account

                    it.participantID?.let { sip ->
                        // Keep only the part from '+' up to the '@'
                        if (sip.contains("@") && sip.contains("+")) {
                            // For example "x+123@host" gives begNum 1 and endNum 5, so
                            // substring(1, 5) stores "+123" back into participantID.
                            val begNum = sip.indexOf("+")
                            val endNum = sip.indexOf("@")

                            it.participantID =
                                    sip.substring(begNum, endNum)
                        }
                        item.sip = it.participantID
                        item.phone = it.participantID
                        // Only sips without a fetched profile are queued for getMemberList.
                        if (!knownSips.contains(it.participantID!!)) {
                            sips.add(it.participantID!!)
                        }
                        if (it.role != 1) {
                            attendeeSips.add(item.sip!!)
                        }
                    }

                    if (it.role != 1) {
                        participants.add(item)
                    } else {
                        chairmanItem = item
                    }


                }


                // If any sip is unknown, rendering is deferred to showMemberList, which calls
                // updateAttendees itself; otherwise it renders now.
                if (sips.size > 0) {
                    presenter.getMemberList(ReqSipVO(sips))
                } else {
                    updateAttendees(participants)
                }
            }

        } else {
            result?.let {
                it.returnDesc?.let { msg -> toast(msg) }

            }
        }
    }

    /**
     * Pushes the full current attendee list, including the chairman, with subject, start time and
     * media types copied unchanged.
     */
    private fun updateMeeting(meetingToken: String, confId: String) {
        conferenceData?.let { detail ->
            val conf = ReqCreateConf()
            conf.subject = detail.subject
            conf.startTime = detail.startTime
            conf.mediaTypes = detail.mediaTypes
            val participants = arrayListOf<Attendee>()
            attendees.forEachIndexed { index, item ->
                if (index < attendees.size) {
                    var attendee = Attendee()
                    attendee.phone = item.sip
                    attendee.name = item.name
                    attendee.role = item.role
                    attendee.accountId = item.account
                    participants.add(attendee)

                }
            }
            conf.attendees = participants
            // The requested size is never below 3: 2 attendees give size 3, and 6 give size 6.
            conf.size = if (participants.size < 3) 3 else participants.size

            presenter.modifyConf(meetingToken, confId, conf)

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.schedule_meeting_detail_layout
    }


    override fun initEventAndData() {
        // DetailBackListener gets the fragment itself and reaches its activity through the
        // companion helper.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(DetailBackListener(this))
        if (arguments != null) {
            arguments!!.getString("confID")?.let { confId = it }
            isChair = arguments!!.getBoolean("chair")
        }
        if (confId == null) {
            toast("会议ID为空")
            if (Build.VERSION.SDK_INT == 25) {
                Handler().postDelayed(FinishActivityTask(this), 1000)
            } else {
                _mActivity.finish()
            }
        }
        if (isChair) {
            requireView().findViewById<Button>(R.id.bt_cancel_meeting).visibility = View.VISIBLE
        }



        // Type 3 starts the load chain: login, then getScheduleDetail, then updateScheduleDetail.
        presenter.huaWeiLogin(3, ReqHuaWeiMeetingLoginVO())
        requireView().findViewById<RecyclerView>(R.id.recyclerView1_include).bind(displayedItems, R.layout.schedule_member_item) { item, position ->
            findViewById<ImageView>(R.id.iv_chairman).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_remove).visibility = View.GONE
            if (item.role == 1) {
                findViewById<ImageView>(R.id.iv_chairman).visibility = View.VISIBLE
            } else {
                if (editing) {
                    // Tool tiles (oprType 1 and 2) never get a remove badge.
                    if (item.oprType != 1 && item.oprType != 2) {
                        findViewById<ImageView>(R.id.iv_remove).visibility = View.VISIBLE
                    }
                }
            }
            when (item.oprType) {
                1 -> {
                    findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.member_add_icon)
                    findViewById<TextView>(R.id.tv_name).text = "添加"
                }
                2 -> {
                    findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.member_remove_icon)
                    findViewById<TextView>(R.id.tv_name).text = "删除"
                }
                else -> {
                    // Prefers the fetched profile; without one it falls back to the item's own
                    // icon and name.
                    if (memberMap.size > 0 && memberMap[item.sip] != null) {
                        findViewById<ImageView>(R.id.iv_icon).loadUrl(memberMap[item.sip]!!.icon, R.drawable.member_icon, circleCrop = true)
                        findViewById<TextView>(R.id.tv_name).text = memberMap[item.sip]!!.userName
                    } else {
                        findViewById<ImageView>(R.id.iv_icon).loadUrl(item.icon, R.drawable.member_icon, circleCrop = true)
                        findViewById<TextView>(R.id.tv_name).text = item.name
                    }
                }
            }
            findViewById<RelativeLayout>(R.id.rl_item).setOnClickNoDoubleListener {
                when (item.oprType) {
                    1 -> {
                        selectItems.clear()
                        // Launches account selection; its result returns to onActivityResult.
                        selectItems.addAll(attendees.filter { it.role != 1 })
                        SearchAccountListActivity.startMeeting(null, this@ScheduleMeetingDetailFragment, selectItems, selectSips, false, isAll = false)
                    }
                    2 -> {
                        // Only a redraw is needed, because the bind callback reads editing for
                        // every cell.
                        editing = !editing
                        requireView().findViewById<RecyclerView>(R.id.recyclerView1_include).adapter!!.notifyDataSetChanged()
                    }
                    else -> {
                        if (editing) {
                            if (item.role != 1) {
                                // The local list changes first, then type 2 sends the shortened
                                // list to the server through updateMeeting.
                                attendees.remove(item)
                                updateMemberList()
                                attendeeCount--
                                updateMemberTitle()
                                presenter.huaWeiLogin(2, ReqHuaWeiMeetingLoginVO())
                            }
                        }

                    }
                }
            }
        }.layoutManager(GridLayoutManager(activity, 5))

        requireView().findViewById<Button>(R.id.bt_cancel_meeting).setOnClickNoDoubleListener {
            presenter.huaWeiLogin(1, ReqHuaWeiMeetingLoginVO())
        }
        requireView().findViewById<TextView>(R.id.tv_more_member).setOnClickNoDoubleListener {
            // Only the display changes; no request is made.
            expanded = !expanded
            updateMoreButton()
        }


    }

    private fun updateMoreButton() {
        if (expanded) {
            requireView().findViewById<TextView>(R.id.tv_more_member).text = "收起"
        } else {
            requireView().findViewById<TextView>(R.id.tv_more_member).text = "查看更多"
        }
        updateMemberList()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts only request code 100 with result code -100 and non-null data; anything else is
        // ignored.
        if (requestCode == 100 && resultCode == -100 && data != null) {

            // The returned list replaces the non-chairman part, and type 2 then saves the new list
            // on the server.
            updateAttendees((data.extras!!.get("resultList") as ArrayList<MeetingItem>))
            presenter.huaWeiLogin(2, ReqHuaWeiMeetingLoginVO())

            return

        }

    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)

    }

    /**
     * onRequestStart and onRequestEnd bracket each presenter request with the loading dialog.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    private fun updateMemberList() {
        displayedItems.clear()
        // Collapsed cell limit: 3 for a chair, leaving room for the two tool tiles in a 5-column
        // row, and 5 otherwise.
        val length = if (isChair) 3 else 5

        // For example a chair with 7 attendees, collapsed, sees 3 members plus 2 tiles, and the
        // more text stays visible.
        if (attendees.size > length && !expanded) {
            requireView().findViewById<TextView>(R.id.tv_more_member).visibility = View.VISIBLE
            displayedItems.addAll(attendees.subList(0, length))
        } else {
            displayedItems.addAll(attendees)
            // When expanded, the more text stays visible only if there is something to collapse.
            if (attendees.size <= length) {
                requireView().findViewById<TextView>(R.id.tv_more_member).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_more_member).visibility = View.VISIBLE
            }
        }
        if (isChair) {
            // The two tool tiles are always appended after the members, so they stay last even
            // when the list is expanded.
            displayedItems.add(MeetingItem(1))
            displayedItems.add(MeetingItem(2))
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView1_include).update(displayedItems)
    }

    private fun updateMemberTitle() {
        // Shows attendeeCount, which the removal path decrements by hand and updateAttendees
        // resets.
        requireView().findViewById<TextView>(R.id.tv_member_title).text = "与会人(${attendeeCount})"
    }

}

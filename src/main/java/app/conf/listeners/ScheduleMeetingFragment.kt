/*
 * Schedules a meeting: it collects a subject, a start time, a voice or video mode and an attendee
 * list, then sends a create request through the presenter. The create button checks the chosen
 * time, shows a loading dialog and asks the presenter to log in to the meeting service. The
 * request is built only in successForMeetingLogin, and successForCreateConf closes the screen.
 * members is the real attendee list with the own user at index 0; displayItems is the grid's list,
 * rebuilt from members plus an add tile and a remove tile. Listener classes in this package reach
 * the fragment's state through the companion.
 */
package app.conf.listeners

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.MvpFragment
import app.meeting.contract.ConfCreateView
import app.meeting.presenter.ConferenceCreatePresenter
import com.huawei.opensdk.ec_sdk_demo.util.DateUtil
import com.huawei.opensdk.loginmgr.LoginMgr
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.RxCreateVideoConfSuccessItem
import com.torvatix.m.video.Attendee
import com.torvatix.m.video.ConfCreateResult
import com.torvatix.m.video.MeetingLoginVO
import com.torvatix.m.video.ReqCreateConf
import com.torvatix.sjoem.RxBus
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.update
import com.torvatix.sjoem.pickerview.TimePickerView
import com.torvatix.v.activity.SearchAccountListActivity
import com.torvatix.v.fragment.video.adapter.MeetingItem
import androidx.appcompat.widget.Toolbar
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ScheduleMeetingFragment : MvpFragment<ConferenceCreatePresenter>(), ConfCreateView {

    companion object {
        // The listeners of this package reach the fragment's state through these.
        @JvmStatic fun getHostActivity(f: ScheduleMeetingFragment) = f._mActivity

        fun create(): ScheduleMeetingFragment {
            return ScheduleMeetingFragment()
        }
    }


    /**
     * While false and members holds more than three entries, the grid shows only the first three.
     */
    var expanded = false
    /**
     * Toggled by the remove tile; when true, non-chairman members show a remove badge and a tap
     * deletes them.
     */
    var removeMode = false
    private lateinit var timePicker: TimePickerView
    var members = ArrayList<MeetingItem>()
    var displayItems = ArrayList<MeetingItem>()
    /**
     * Holds only the own SIP number added in initEventAndData, and is passed to the search
     * activity when members are added.
     */
    var sipNumbers = ArrayList<String>()
    /**
     * Cleared and refilled on each tap of the add tile with every member except the own user at
     * index 0.
     */
    var selectedMembers = ArrayList<MeetingItem>()
    /**
     * Role 1 marks the chairman; the remove handler skips role 1, so this entry cannot be deleted
     * from the grid.
     */
    val selfItem = MeetingItem()


    var videoMode = true
    /**
     * The same pattern formats the time field and parses it back on create, so the chosen time has
     * minute precision.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    /**
     * Starts at 1 for the own user; a removal decrements it, and an activity result resets it to
     * members.size.
     */
    var memberCount = 1


    override fun getLayoutId(): Int {
        return R.layout.schedule_meeting_layout
    }

    override fun initEventAndData() {
        // timePicker is lateinit, so it has to be built before the time field can be tapped.
        initTimePicker()

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(BackPressListener(this))

        requireView().findViewById<TextView>(R.id.tv_subject).text = "${MApplication.instance.displayName()}的会议"
        refreshMemberTitle()

        // The default is now plus 15 minutes, the same offset the picker starts on.
        requireView().findViewById<TextView>(R.id.tv_time).text = getDefaultTimeText()



        // Video is preselected, which matches the initial value of videoMode.
        requireView().findViewById<TextView>(R.id.tv_schedule_meeting_voice).isSelected = false
        requireView().findViewById<TextView>(R.id.tv_schedule_meeting_video).isSelected = true


        requireView().findViewById<TextView>(R.id.tv_time).setOnClickNoDoubleListener { timePicker.show() }


        requireView().findViewById<RelativeLayout>(R.id.rl_voice_bg).setOnClickNoDoubleListener {


            // Only videoMode reaches the request; the background and selection changes are visual.
            videoMode = false
            requireView().findViewById<RelativeLayout>(R.id.rl_voice_bg).setBackgroundResource(R.drawable.video_bg_select)
            requireView().findViewById<RelativeLayout>(R.id.rl_video_bg).setBackgroundResource(R.drawable.video_bg_unselect)

            requireView().findViewById<TextView>(R.id.tv_schedule_meeting_voice).isSelected = true
            requireView().findViewById<TextView>(R.id.tv_schedule_meeting_video).isSelected = false

        }

        requireView().findViewById<RelativeLayout>(R.id.rl_video_bg).setOnClickNoDoubleListener {

            videoMode = true

            requireView().findViewById<RelativeLayout>(R.id.rl_voice_bg).setBackgroundResource(R.drawable.video_bg_unselect)
            requireView().findViewById<RelativeLayout>(R.id.rl_video_bg).setBackgroundResource(R.drawable.video_bg_select)
            requireView().findViewById<TextView>(R.id.tv_schedule_meeting_voice).isSelected = false
            requireView().findViewById<TextView>(R.id.tv_schedule_meeting_video).isSelected = true
        }

        requireView().findViewById<Button>(R.id.btn_create_conference).setOnClickNoDoubleListener {


            // Parsing drops seconds, so a time inside the current minute is already rejected. With
            // the 15-minute default this check passes unless the button is tapped more than 15
            // minutes after the screen opens.
            if (System.currentTimeMillis() >= dateFormat.parse(requireView().findViewById<TextView>(R.id.tv_time).text.toString()).time) {
                toast("预约时间不能小于当前时间");
                return@setOnClickNoDoubleListener
            }

            showLoadingDialog("正在创建")


            // Creation continues in successForMeetingLogin once the login result arrives.
            presenter.huaWeiMeetingLogin()



        }



        //更多成员
        requireView().findViewById<TextView>(R.id.tv_more_member).setOnClickNoDoubleListener {
            expanded = !expanded
            updateMoreButton()
        }





        // loginInfo and meetingAccountVo are force-unwrapped, so a missing login throws here.
        selfItem.role = 1
        selfItem.name = MApplication.instance.displayName()
        selfItem.icon = "http://oss-bucket.example/" + MApplication.loginInfo!!.icon
        selfItem.sip = LoginMgr.getInstance().sipNumber
        // accountId is set only for a non-null account, while account is copied as it stands.
        MApplication.loginInfo?.meetingAccountVo?.account?.let { selfItem.accountId = it }
        selfItem.account = MApplication.loginInfo!!.meetingAccountVo!!.account
        members.add(selfItem)
        sipNumbers.add(LoginMgr.getInstance().sipNumber)

        // The initial grid has three cells: the own user, the add tile and the remove tile.
        displayItems.addAll(members)
        displayItems.add(MeetingItem(1))
        displayItems.add(MeetingItem(2))

        requireView().findViewById<RecyclerView>(R.id.recyclerView1_include).bind<MeetingItem>(displayItems, R.layout.schedule_member_item) { item, position ->

            findViewById<ImageView>(R.id.iv_chairman).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_remove).visibility = View.GONE

            // oprType 1 is the add tile and 2 is the remove tile; any other value is a real
            // member.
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
                    findViewById<ImageView>(R.id.iv_icon).loadUrl(item.icon, R.drawable.member_icon, circleCrop = true)

                    // The chairman badge wins over the remove badge, so the chairman never looks
                    // removable.
                    if (item.role == 1) {
                        findViewById<ImageView>(R.id.iv_chairman).visibility = View.VISIBLE
                    } else if (removeMode) {
                        findViewById<ImageView>(R.id.iv_remove).visibility = View.VISIBLE
                    }

                    findViewById<TextView>(R.id.tv_name).text = item.name
                }
            }

            findViewById<RelativeLayout>(R.id.rl_item).setOnClickNoDoubleListener {
                when (item.oprType) {
                    1 -> {
                        selectedMembers.clear()
                        if (members.size > 1) {
                            selectedMembers.addAll(members.subList(1, members.size))
                        }
                        SearchAccountListActivity.startMeeting(null, this@ScheduleMeetingFragment, selectedMembers, sipNumbers)
                    }
                    2 -> {
                        removeMode = !removeMode
                        // A full rebind is needed because every member row has to show or hide its
                        // remove badge.
                        requireView().findViewById<RecyclerView>(R.id.recyclerView1_include).adapter!!.notifyDataSetChanged()
                    }
                    else -> {
                        // Taps on members do nothing outside remove mode; a removal rebuilds the
                        // grid and the title count.
                        if (removeMode) {
                            if (item.role != 1) {
                                members.remove(item)
                                refreshMemberList()
                                --memberCount
                                refreshMemberTitle()
                            }
                        }
                    }
                }
            }


        }.layoutManager(GridLayoutManager(activity, 5))



        // Create-success events are delivered on the main thread, and the subscription is kept in
        // the fragment's subscriptions.
        addSubscribe(RxBus.instance.register(RxCreateVideoConfSuccessItem::class.java, AndroidSchedulers.mainThread(), CreateSuccessConsumer(this@ScheduleMeetingFragment)))
    }

    /**
     * Switches the label of the more button and rebuilds the grid for the new expanded state.
     */
    fun updateMoreButton() {
        if (expanded) {
            requireView().findViewById<TextView>(R.id.tv_more_member).setText("收起")
        } else {
            requireView().findViewById<TextView>(R.id.tv_more_member).setText("查看更多")
        }
        refreshMemberList()
    }

    private fun getDefaultCalendar(): Calendar {


        // 15 * 60 * 1000 is 900,000 ms, so the picker starts 15 minutes ahead.
        val date = Date(System.currentTimeMillis() + (15 * 60 * 1000))

        val calendar = Calendar.getInstance()
        calendar.time = date

        return calendar
    }

    fun getDefaultTimeText(): String {

        val date = Date(System.currentTimeMillis() + (15 * 60 * 1000))
        return dateFormat.format(date)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result with request code 100, result code -100 and non-null data is used.
        if (requestCode == 100 && resultCode == -100 && data != null) {
            // The returned list replaces earlier picks instead of being appended: a result of 4
            // items gives members of size 5 and a title count of 5.
            members.clear()

            members.add(0, selfItem)
            // Unchecked cast; missing extras throw on the force-unwrap.
            val addMembers: ArrayList<MeetingItem> = data.extras!!.get("resultList") as ArrayList<MeetingItem>
            members.addAll(addMembers)

            memberCount = members.size;
            refreshMemberTitle()
            refreshMemberList()
        }
    }


    /**
     * Rebuilds displayItems from members and the two tiles. With 5 members and expanded false the
     * grid gets 3 + 2 = 5 cells and the more button is visible; when expanded it gets 5 + 2 = 7
     * cells. With 3 or fewer members the button is hidden.
     */
    private fun refreshMemberList() {

        displayItems.clear()

        if (members.size > 3 && !expanded) {
            requireView().findViewById<TextView>(R.id.tv_more_member).visibility = View.VISIBLE
            displayItems.addAll(members.subList(0, 3))
        } else {
            displayItems.addAll(members)
            requireView().findViewById<TextView>(R.id.tv_more_member).visibility = if (members.size > 3) View.VISIBLE else View.GONE
        }

        displayItems.add(MeetingItem(1))
        displayItems.add(MeetingItem(2))

        requireView().findViewById<RecyclerView>(R.id.recyclerView1_include).update(displayItems)
    }

    fun refreshMemberTitle() {
        // Shows memberCount rather than members.size; the two agree only while the update paths
        // above keep them in step.
        requireView().findViewById<TextView>(R.id.tv_member_title).text = "与会人(" + memberCount + ")"
    }

    private fun initTimePicker() {
        val contextStart = Calendar.getInstance()
        val contextEnd = Calendar.getInstance()
        // Latest selectable date: December 30, 99 years from now
        contextEnd.set(contextStart.get(Calendar.YEAR) + 99, 11, 30)
        // The selection is handled by TimeSelectListener, and the range starts at the current
        // moment.
        val builder = TimePickerView.Builder(activity, TimeSelectListener(this@ScheduleMeetingFragment))
                .setTitleText("会议时间")
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setLabel("年", "月", "日", "时", "分")
                .setLabel("年", "月", "日", "时", "分")
                .isCenterLabel(false).setDividerColor(Color.DKGRAY).setContentSize(15).setRangDate(contextStart, contextEnd)
                .setDate(getDefaultCalendar())
                .setDecorView(null)
                .setBgColor(Color.WHITE)
                .setCancelColor(_mActivity.resources.getColor(R.color.T666666))
                .setSubmitColor(_mActivity.resources.getColor(R.color.red)).setTitleBgColor(Color.WHITE).setTextColorCenter(Color.BLACK)
                .setLineSpacingMultiplier(2f).setDividerColor(_mActivity.resources.getColor(R.color.T999999)).isCenterLabel(false).setBackgroundId(0x66000000)
        timePicker = builder.build()
    }

    /**
     * Dismisses the dialog, shows a failure toast and closes the host activity the same way as
     * success.
     */
    fun createFailed() {
        dismissLoadingDialog()
        toast("创建预约会议失败");
        // On API level 25 finishing is posted with a one-second delay on a Handler bound to the
        // calling thread's looper; on other levels the activity finishes at once.
        if (Build.VERSION.SDK_INT == 25) {
            Handler().postDelayed(FinishBbDelayedTask(this@ScheduleMeetingFragment), (1000).toLong())
        } else {
            _mActivity.finish()
        }
    }

    /**
     * Success path triggered outside the presenter callback, with the same delayed or immediate
     * finish.
     */
    fun createSuccess() {
        dismissLoadingDialog()
        toast("创建预约会议成功");
        if (Build.VERSION.SDK_INT == 25) {
            Handler().postDelayed(FinishBbTask(this@ScheduleMeetingFragment), (1000).toLong())
        } else {
            _mActivity.finish()
        }
    }


    override fun onCodeError(code: Int, msg: String) {
        toast(msg);
    }

    /**
     * Presenter callback for a created meeting; it closes the screen with the same API-level-25
     * delay rule.
     */
    override fun successForCreateConf(t: ConfCreateResult) {
        dismissLoadingDialog()
        toast("创建预约会议成功")
        if (Build.VERSION.SDK_INT == 25) {
            Handler().postDelayed(FinishActivityRunnable(this@ScheduleMeetingFragment), 1000.toLong())
        } else {
            _mActivity.finish()
        }
    }

    override fun successForMeetingLogin(t: MeetingLoginVO) {
        // With a null token the method returns without building a request.
        if (t.token != null) {

            val reqCreateConf = ReqCreateConf()
            reqCreateConf.subject = requireView().findViewById<TextView>(R.id.tv_subject).text.toString()
            // The displayed local time text is converted by DateUtil.localTimeUtc before it is
            // sent.
            reqCreateConf.startTime = DateUtil.localTimeUtc(requireView().findViewById<TextView>(R.id.tv_time).text.toString())

            val attendees = arrayListOf<Attendee>()

            var index = 0
            // Each member becomes one attendee in list order, so the own user comes first with
            // role 1; accountId is filled from account.
            for (it in members) {
                if (index < members.size) {
                    val attendee = Attendee()
                    attendee.phone = it.sip
                    attendee.name = it.name
                    attendee.role = it.role
                    attendee.accountId = it.account
                    attendees.add(attendee)
                }
                index++
            }

            reqCreateConf.attendees = attendees


            // The size has a floor of 3: 2 attendees give 3, and 5 attendees give 5.
            reqCreateConf.size = if (attendees.size < 3) 3 else attendees.size
            // The media type string is chosen from videoMode, which the two mode tiles set.
            reqCreateConf.mediaTypes = if (videoMode) "HDVideo,Data" else "Voice,Data"


            presenter.createConf(t.token!!, reqCreateConf)





        }


    }
}

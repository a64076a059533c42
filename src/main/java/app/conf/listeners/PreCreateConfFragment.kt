/*
 * A fragment where the user gathers participants before starting a conference. A five-column grid
 * shows the user's own entry first, then the optional item passed through newInstance, then an add
 * entry and a remove entry. Tapping add sends the entries between those ends to
 * SearchAccountListActivity.startMeeting, and a result with request 100 and result -100 rebuilds
 * the list. Tapping remove toggles removeMode, in which tapping a non-chairman entry deletes it.
 * The video and voice buttons drop the own entry, post the remaining list on RxBus with a video
 * flag, and leave the screen.
 */
package app.conf.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.base.fragment.BaseSwipeBackFragment
import com.huawei.opensdk.loginmgr.LoginMgr
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.RxCreateVideoConfItem
import com.torvatix.sjoem.RxBus
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.update
import com.torvatix.v.activity.SearchAccountListActivity
import com.torvatix.v.fragment.video.adapter.MeetingItem

class PreCreateConfFragment : BaseSwipeBackFragment() {

    private var meetingItem:MeetingItem? = null

    /**
     * The grid's backing list. It is built with the own entry at index 0 and the add and remove
     * entries last, which the removeAt(0) calls and the subList bounds rely on.
     */
    private val members: ArrayList<MeetingItem> = ArrayList()
    /**
     * Refilled on every add tap with the picked participants and handed to startMeeting.
     */
    val selectedmembers: ArrayList<MeetingItem> = ArrayList()
    /**
     * Holds the user's own SIP number, which is passed along to startMeeting.
     */
    val sipNumbers: ArrayList<String> = ArrayList()

    private var resultMembers: ArrayList<MeetingItem> = ArrayList()
    private val selfItem:MeetingItem = MeetingItem()

    /**
     * When true, non-chairman entries show a remove badge and are deleted when tapped.
     */
    var removeMode: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.pre_create_conf_layout
    }

    override fun initEventAndData() {
        view!!.findViewById<Toolbar>(ViewIds.toolbar)
            .setNavigationOnClickListener(SettingsBackListener(this))

        val serializable = arguments?.getSerializable("meetingItem")
        serializable?.let { meetingItem = it as MeetingItem }

        // Removing index 0 drops the own entry, so the event carries only the other entries; the
        // voice button does the same with false.
        view!!.findViewById<TextView>(ViewIds.tv_video).setOnClickNoDoubleListener {
            members.removeAt(0)
            RxBus.instance.send(RxCreateVideoConfItem(_mActivity, true, members))
            _mActivity.onBackPressed()
        }
        view!!.findViewById<TextView>(ViewIds.tv_voice).setOnClickNoDoubleListener {
            members.removeAt(0)
            RxBus.instance.send(RxCreateVideoConfItem(_mActivity, false, members))
            _mActivity.onBackPressed()
        }

        // The own entry has role 1, so it shows the chairman badge and is skipped by removal in
        // removeMode.
        selfItem.role = 1
        selfItem.name = MApplication.instance.displayName()
        selfItem.icon = "http://media.example/" + MApplication.loginInfo!!.icon
        selfItem.sip =  LoginMgr.getInstance().sipNumber

        members.add(selfItem)
        sipNumbers.add(LoginMgr.getInstance().sipNumber)
        meetingItem?.let {
            members.add(it)
        }
        members.add(MeetingItem(1))
        members.add(MeetingItem(2))

        view!!.findViewById<RecyclerView>(ViewIds.recyclerView1_include).bind(
            members,
            R.layout.schedule_member_item

        ) { data, position ->
            val itemView: View = this
            // Both badges are reset on every bind because row views are reused; only the branches
            // below turn them back on.
            itemView.findViewById<ImageView>(ViewIds.iv_chairman).visibility = View.GONE
            itemView.findViewById<ImageView>(ViewIds.iv_remove).visibility = View.GONE
            itemView.findViewById<TextView>(ViewIds.tv_name)
                .setTextColor(itemView.resources.getColor(R.color.white))
            when (data.oprType) {
                1 -> {
                    itemView.findViewById<ImageView>(ViewIds.iv_icon).
                    setImageResource(R.drawable.member_add_icon)
                    itemView.findViewById<TextView>(ViewIds.tv_name).text = "添加"
                }
                2 -> {
                    itemView.findViewById<ImageView>(ViewIds.iv_icon).setImageResource(R.drawable.member_remove_icon)
                    itemView.findViewById<TextView>(ViewIds.tv_name).text = "删除"
                }
                else -> {
                    itemView.findViewById<ImageView>(ViewIds.iv_icon)
                        .loadUrl(data.icon, R.drawable.member_icon, null, false, false, true)
                    if(data.getRole()==1){
                        itemView.findViewById<ImageView>(ViewIds.iv_chairman).visibility = View.VISIBLE
                    }else{
                        if(removeMode){
                            itemView.findViewById<ImageView>(ViewIds.iv_remove).visibility = View.VISIBLE
                        }
                    }
                    itemView.findViewById<TextView>(ViewIds.tv_name).text = data.name
                }
            }

            itemView.findViewById<RelativeLayout>(ViewIds.rl_item).setOnClickNoDoubleListener {
                when (data.oprType) {
                    1 -> {
                        selectedmembers.clear()
                        // members between the own item and the trailing add/remove items
                        if (members.size > 3) {
                            selectedmembers.addAll(members.subList(1, members.size - 2))
                        }

                        SearchAccountListActivity.
                        startMeeting(null,this@PreCreateConfFragment, selectedmembers,sipNumbers,false,false)
                    }
                    2 -> {
                        // The full refresh redraws every row, so the remove badges appear or
                        // vanish together.
                        removeMode = !removeMode
                        view!!.findViewById<RecyclerView>(ViewIds.recyclerView1_include)
                            .adapter!!.notifyDataSetChanged()
                    }
                    else -> {
                        if(removeMode){
                            // Entries with role 1, such as the own entry, are never removed.
                            if(data.role!=1){
                                members.remove(data)
                                view!!.findViewById<RecyclerView>(ViewIds.recyclerView1_include).update(members)
                            }
                        }
                    }
                }
            }


        }
            .layoutManager(GridLayoutManager(activity, 5))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The list is rebuilt from scratch: the own entry, the returned resultList, then add
            // and remove. The item from the arguments stays only if the result includes it, and
            // sipNumbers is left unchanged.
            100 -> if (resultCode == -100) {
                if (null != data) {
                    members.clear()
                    members.add(0,selfItem)
                    resultMembers = data.extras!!["resultList"] as ArrayList<MeetingItem>
                    members.addAll(resultMembers)
                    members.add(MeetingItem(1))
                    members.add(MeetingItem(2))
                    view!!.findViewById<RecyclerView>(ViewIds.recyclerView1_include).update(members)
                }
            }
        }
    }

    companion object {
        // The listeners of this package reach the fragment's state through these.
        @JvmStatic fun getHostActivity(f: PreCreateConfFragment) = f._mActivity

        /**
         * Stores the item under the "meetingItem" key, which initEventAndData reads back and adds
         * as the second entry.
         */
        fun newInstance(meetingItem:MeetingItem): PreCreateConfFragment {
            val fragment = PreCreateConfFragment()
            val bundle = Bundle()
            bundle.putSerializable("meetingItem",meetingItem)
            fragment.arguments = bundle
            return fragment
        }
    }
}

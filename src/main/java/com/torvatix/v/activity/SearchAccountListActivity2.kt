/*
 * Shows the same IM, MEETING or SHARE fragment as SearchAccountListActivity and reads the extras
 * with that class's key constants. It runs on a swipe-back base with the default immersion bar. It
 * sets no screen-on or lock-screen window flags, and for MEETING it does not register with
 * MApplication.
 */
package com.torvatix.v.activity

import com.torvatix.R
import app.base.BaseSwipeBackActivity
import app.meeting.InviteSearchFragment
import app.meeting.SearchListFragment
import app.meeting.ShareListFragment
import com.torvatix.v.fragment.video.adapter.MeetingItem

class SearchAccountListActivity2 : BaseSwipeBackActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }

    override fun initView() {
        setDefaultImmersionBar()
        // An absent or unknown "param" yields null, so the frame stays empty. The MEETING casts
        // need all four extras, which the launch helpers always write.
        val fragment =
            when (intent.extras!!.getSerializable("param")) {
                "IM" -> {
                    SearchListFragment.create()
                }
                "MEETING" -> {
                    InviteSearchFragment.newInstance(intent.extras!!.getSerializable(
                        SearchAccountListActivity.checkListKey) as ArrayList<MeetingItem>,
                        intent.extras!!.getSerializable(SearchAccountListActivity.checkedNoCancelListKey) as ArrayList<String>,
                        intent.extras!!.getSerializable(SearchAccountListActivity.inviteKey) as Boolean,
                        intent.extras!!.getSerializable(SearchAccountListActivity.isAllKey) as Boolean)
                }
                "SHARE" -> {
                    ShareListFragment.newInstance(intent.extras!!.getString("path")!!,
                        intent.extras!!.getSerializable(SearchAccountListActivity.pictureKey) as Boolean)
                }
                else -> {
                    null
                }
            }

        fragment?.run {
            startFragmentDebounced(R.id.frameLayout, this)
        }
    }

    override fun onDestroy() {
        closeInput()
        super.onDestroy()
    }
}

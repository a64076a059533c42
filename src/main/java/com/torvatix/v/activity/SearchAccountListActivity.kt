/*
 * Builds launch Bundles for frame activities that show one of three fragments, chosen by the
 * "param" string "IM", "SHARE" or "MEETING". The companion's helpers write extras under shared key
 * constants and start either this activity or SearchAccountListActivity2, always with request code
 * 100. initView reads the same keys back, so writers and readers must agree on each key and its
 * type. SearchAccountListActivity2 reads these constants as well.
 */
package com.torvatix.v.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.torvatix.R
import com.torvatix.base.MApplication
import app.base.BaseActivity
import app.util.ActivityLauncher
import app.meeting.InviteSearchFragment
import app.meeting.SearchListFragment
import app.meeting.ShareListFragment
import com.torvatix.v.fragment.video.adapter.MeetingItem
import androidx.fragment.app.FragmentActivity

class SearchAccountListActivity : BaseActivity() {
    companion object Launcher {
        /**
         * Starts SearchAccountListActivity2 rather than this activity.
         */
        fun startIm(activity: FragmentActivity) {
            val bundle = Bundle()
            bundle.putString("param", "IM")
            ActivityLauncher.start(activity, SearchAccountListActivity2::class.java, 100, bundle)
        }

        /**
         * Each non-null launcher, activity or f, starts its own launch with the same bundle, so
         * callers pass one of them; with both null nothing starts. The picture flag is stored with
         * putBoolean, while initView reads it with getSerializable and casts it to Boolean. This
         * works because the stored value is a boxed Boolean.
         */
        fun startShare(activity: FragmentActivity?, f: Fragment?, path: String, isPic: Boolean) {
            val bundle = Bundle()
            bundle.putString("param", "SHARE")
            bundle.putString("path", path)
            bundle.putBoolean(pictureKey, isPic)
            activity?.run {
                ActivityLauncher.start(activity, SearchAccountListActivity::class.java, 100, bundle)
            }
            f?.run {
                ActivityLauncher.start(f, SearchAccountListActivity::class.java, 100, bundle)
            }
        }

        /**
         * Key names shared by the launch helpers here and by the readers in both activities.
         * Renaming one changes the Bundle contract for both.
         */
        val checkListKey = "checkList"
        val checkedNoCancelListKey = "checkedNoCancelList"
        val inviteKey = "invite"
        val isAllKey = "isALL"
        val pictureKey = "picture"

        /**
         * Takes the same extras as openMeeting but opens SearchAccountListActivity2. With the
         * defaults, the extras are empty lists and false flags.
         */
        fun startMeeting(activity: FragmentActivity? = null, f: Fragment? = null, checkList: ArrayList<MeetingItem> = arrayListOf(), checkedNoCancelList: ArrayList<String> = arrayListOf(), isFromInvitor: Boolean = false, isAll: Boolean = false) {
            val bundle = Bundle()
            bundle.putString("param",  "MEETING")
            bundle.putSerializable(checkListKey, checkList)
            bundle.putSerializable(checkedNoCancelListKey, checkedNoCancelList)
            bundle.putSerializable(inviteKey, isFromInvitor)
            bundle.putSerializable(isAllKey, isAll)
            activity?.run {
                ActivityLauncher.start(activity, SearchAccountListActivity2::class.java, 100, bundle)
            }
            f?.run {
                ActivityLauncher.start(f, SearchAccountListActivity2::class.java, 100, bundle)
            }
        }

        /**
         * Opens this activity, whose MEETING branch also registers the activity with MApplication.
         */
        fun openMeeting(activity: FragmentActivity? = null, f: Fragment? = null, checkList: ArrayList<MeetingItem> = arrayListOf(), checkedNoCancelList: ArrayList<String> = arrayListOf(), isFromInvitor: Boolean = false, isAll: Boolean = false) {
            val bundle = Bundle()
            bundle.putString("param", "MEETING")
            bundle.putSerializable(checkListKey, checkList)
            bundle.putSerializable(checkedNoCancelListKey, checkedNoCancelList)
            bundle.putSerializable(inviteKey, isFromInvitor)
            bundle.putSerializable(isAllKey, isAll)
            activity?.run {
                ActivityLauncher.start(activity, SearchAccountListActivity::class.java, 100, bundle)
            }
            f?.run {
                ActivityLauncher.start(f, SearchAccountListActivity::class.java, 100, bundle)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }

    override fun initView() {
        // Keeps the screen on while this activity is shown, and lets it turn the screen on and
        // appear above the lock screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setImmersionBarColor()
        // "param" was stored with putString; getSerializable returns that same String, and when
        // compares it by equals. An absent or unknown value gives null, so nothing is shown.
        val fragment =
            when (intent.extras!!.getSerializable("param")) {
                "IM" -> {
                    SearchListFragment.create()
                }
                "MEETING" -> {
                    MApplication.instance.addActivity(this)
                    // These casts throw if an extra is absent. The shown launch helpers always
                    // write all four, using the defaults when callers omit them.
                    InviteSearchFragment.newInstance(intent.extras!!.getSerializable(checkListKey) as ArrayList<MeetingItem>,
                        intent.extras!!.getSerializable(checkedNoCancelListKey) as ArrayList<String>,
                        intent.extras!!.getSerializable(inviteKey) as Boolean,
                        intent.extras!!.getSerializable(isAllKey) as Boolean)
                }
                "SHARE" -> {
                    ShareListFragment.newInstance(intent.extras!!.getString("path")!!,
                        intent.extras!!.getSerializable(pictureKey) as Boolean)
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

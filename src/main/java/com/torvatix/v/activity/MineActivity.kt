/*
 * Hosts a single fragment chosen by the integer "param" extra. The Launcher helpers put that
 * integer into a Bundle and start this activity, and initView maps it to a fragment shown in
 * R.id.frameLayout. Only the help page is kept in currentFragment, so onKeyDown can pass the back
 * key to it before normal activity handling.
 */
package com.torvatix.v.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import com.torvatix.R
import app.base.BaseSwipeBackActivity
import app.base.fragment.BaseSwipeBackFragment
import app.util.ActivityLauncher
import app.home.view.HelpFragment
import app.account.ui.ForgotPasswordFragment
import app.account.ui.RegisterFragment
import app.auth.SigningContractFragment
import app.download.ui.DownloadFragment
import app.download.ui.IntegralFragment
import app.download.ui.SettingFragment
import app.download.ui.UserInfoFragment
import app.address.edit.AddressListFragment

class MineActivity : BaseSwipeBackActivity() {
    /**
     * Each helper differs only in the integer it stores under "param". That value must match a
     * branch of the when in initView, or the activity opens with no fragment.
     */
    companion object Launcher {
        fun openTab4(activity: Activity) {
            val bundle = Bundle()
            bundle.putInt("param",4)
            ActivityLauncher.start(activity, MineActivity::class.java, bundle)
        }
        fun openTab3(activity: Activity) {
            val bundle = Bundle()
            bundle.putInt("param",3)
            ActivityLauncher.start(activity, MineActivity::class.java, bundle)
        }
        fun openTab8(activity: Activity) {
            val bundle = Bundle()
            bundle.putInt("param",8)
            ActivityLauncher.start(activity, MineActivity::class.java, bundle)
        }
        fun openTab11(activity: Activity) {
            val bundle = Bundle()
            bundle.putInt("param",11)
            ActivityLauncher.start(activity, MineActivity::class.java, bundle)
        }
        fun openTab6(activity: Activity) {
            val bundle = Bundle()
            bundle.putInt("param",6)
            ActivityLauncher.start(activity, MineActivity::class.java, bundle)
        }
        fun openHome(activity: Activity) {
            val bundle = Bundle()
            bundle.putInt("param",0)
            ActivityLauncher.start(activity, MineActivity::class.java, bundle)
        }
    }

    /**
     * Set only by the 10 branch of initView and null for every other page, which leaves back-key
     * handling to the base class.
     */
    private var currentFragment:BaseSwipeBackFragment?=null

    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }

    override fun initView() {
        setImmersionBar()
        var f:BaseSwipeBackFragment?=null
        // extras!! throws if the intent has no extras at all. If extras exist but lack "param",
        // getInt returns 0 and SettingFragment is shown. A value with no branch, for example 5,
        // leaves f null, so no fragment is started.
        when(intent.extras!!.getInt("param")) {
            0->{
                f= SettingFragment.newInstance()
            }
            3->{
                f= SigningContractFragment.create()
            }
            4->{
                f= AddressListFragment.newInstance()
            }
            6->{
                f= IntegralFragment.create()
            }
            7->{
                f= UserInfoFragment.newInstance()
            }
            8->{
                f= DownloadFragment.newInstance()
            }
            10->{
                // Branch 10 also needs a non-null "url" string extra, or the !! throws.
                with(intent.extras!!.getString("url")!!) {
                    currentFragment = HelpFragment.newInstance(this)
                    f=(currentFragment as HelpFragment)
                }
            }
            11->{
                f=ForgotPasswordFragment.create()
            }
            12->{
                f=RegisterFragment.create()
            }
        }
        f?.run {
            startFragmentDebounced(R.id.frameLayout, this)
        }
    }

    /**
     * For KEYCODE_BACK while the help page is current, goBack is called and true is returned, so
     * super never sees the key. Other keys and other pages fall through to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                currentFragment?.run {
                    if (this is HelpFragment) {
                        this.goBack()
                        return true
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}

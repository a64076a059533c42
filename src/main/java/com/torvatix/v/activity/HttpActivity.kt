/*
 * Hosts a help page: it reads a url from its extras and shows it in a HelpFragment. The Back key
 * is sent to that fragment instead of closing the activity.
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

class HttpActivity : BaseSwipeBackActivity() {

    private var fragment: BaseSwipeBackFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }

    override fun initView() {
        setImmersionBar()
        val intent = intent
        // Only the HELP_Param value creates a fragment. With any other value, fragment stays null
        // and the frame is left empty.
        if (intent.extras.getInt("param") == HELP_Param) {
            val url = intent.extras.getString("url")
            fragment = HelpFragment.newInstance(url)
            startFragmentDebounced(R.id.frameLayout, fragment as HelpFragment)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // When a HelpFragment is shown, Back calls its goBack and consumes the key. In that case
        // super.onKeyDown is never reached while the fragment exists.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragment != null && fragment is HelpFragment) {
                (fragment as HelpFragment).goBack()
                return true
            }

        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val HELP_Param = 10

        /**
         * Puts both the HELP_Param marker and the url into the bundle, which is what initView
         * needs to build the fragment.
         */
        fun start(from: Activity, url: String) {
            val bundle = Bundle()
            bundle.putInt("param", HELP_Param)
            bundle.putString("url", url)
            ActivityLauncher.start(from, HttpActivity::class.java, bundle)
        }
    }
}

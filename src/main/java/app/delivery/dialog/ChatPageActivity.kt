/*
 * Hosts OrderAccountFragment in the frame container, passing the id read from Intent.EXTRA_TEXT as
 * the first argument and an empty string as the second.
 */
package app.delivery.dialog

import android.content.Intent
import app.base.BaseSwipeBackActivity
import app.chat.ui.OrderAccountFragment
import com.torvatix.R

/**
 * 交付计划联系对方：列出对方公司的账号（Intent.EXTRA_TEXT 为对方 id），可发起聊天或视频
 */
class ChatPageActivity : BaseSwipeBackActivity() {

    override fun getLayoutId() = R.layout.activity_frame

    override fun initView() {
        setImmersionBar()
        // A missing extra is replaced here, so newInstance is never given null.
        val partnerId = intent.getStringExtra(Intent.EXTRA_TEXT) ?: ""
        loadRootFragment(R.id.frameLayout, OrderAccountFragment.newInstance(partnerId, ""))
    }
}

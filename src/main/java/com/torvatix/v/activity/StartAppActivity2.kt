/*
 * Launch entry that reads a notification or a URI before running the inherited permission flow. If
 * the intent carries a NIM notification extra while the main screen is in the foreground, a single
 * P2P message opens its chat session. Otherwise meetingid and pwd from the data URI are stored in
 * the companion fields, which routeToMain later reads and clears.
 */
package com.torvatix.v.activity

import android.content.Intent
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.torvatix.nim.SessionHelper
import java.util.ArrayList

class StartAppActivity2:StartAppActivity(){

    override fun initView() {

        val myBundle = intent
        myBundle?.let {
            // Both conditions are required; the notification path leaves meetingId and pwd
            // untouched. A URI with the query meetingid=42&pwd=abc stores "42" and "abc".
            if (myBundle.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") && MainActivity.foreground != null) {
                handleNotifyIntent(myBundle)
            } else {
                // Without a data URI, meetingId and pwd are cleared.
                if (myBundle.data != null) {
                    meetingId = intent.data?.getQueryParameter("meetingid")
                    pwd = intent.data?.getQueryParameter("pwd")
                } else {
                    meetingId = null
                    pwd = null
                }
            }
        }
        // Runs on every path, even after finish() was called above.
        super.initView()
    }

    fun handleNotifyIntent(data: Intent) {
        val notify =
            data.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as? ArrayList<*>
        if (notify == null || notify.isEmpty()) {
            return
        }
        // More than one message finishes without opening a session; a first element that is not an
        // IMMessage returns without any action.
        if (notify.size <= 1) {
            val first = notify[0] as? IMMessage ?: return
            val intent =
                Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", first)
            openSessionFromIntent(intent)
        } else {
            finish()
        }
    }

    fun openSessionFromIntent(intent: Intent) {
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            val message =
                intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as? IMMessage ?: return
            // Removed so that a later check of this intent no longer finds the message.
            intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")
            // Only P2P sessions open a chat and finish; other session types leave the activity
            // running.
            when (message.sessionType) {
                SessionTypeEnum.P2P -> {
                    SessionHelper.startP2PSession(this, message.sessionId)
                    this.finish()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Process-wide meeting data shared with StartAppActivity.routeToMain, which posts it once and
     * then clears it.
     */
    companion object{
        // Meeting id and password taken from the launch URI
        var meetingId: String? = null
        var pwd: String? = null
    }
}

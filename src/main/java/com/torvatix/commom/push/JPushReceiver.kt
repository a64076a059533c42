/*
 * Handles JPush broadcasts by dispatching on the intent action and, for delivered or tapped
 * notifications, parsing the extra JSON payload. On delivery, a MEETING payload fills
 * VideoHintActivity's peer avatar and name only where they are still empty. On tap, BUSINESS or
 * SYSTEM payloads open MsgActivity by type when a stored token exists. They also start
 * StartAppActivity unless both login info and a foreground MainActivity are present. The parsed
 * type goes into the companion's shared messageType.
 */
package com.torvatix.commom.push

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.jpush.android.api.JPushInterface

import com.torvatix.base.MApplication
import com.torvatix.m.login.LoginVO
import com.torvatix.sjoem.LogUtils
import com.torvatix.sjoem.SPreference
import com.torvatix.v.activity.MainActivity
import com.torvatix.v.activity.MsgActivity
import com.torvatix.v.activity.StartAppActivity
import com.torvatix.v.activity.VideoHintActivity

import org.json.JSONObject

class JPushReceiver  : BroadcastReceiver()    {
    /**
     * Backed by SPreference under LoginVO.Login_Token with an empty default; an empty value skips
     * the MsgActivity launch when a notification is tapped.
     */
    var token by SPreference(LoginVO.Login_Token, "")

    var notificationManager: NotificationManager? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // Fetched on the first broadcast this instance handles and then reused.
        if (null == notificationManager) {
            notificationManager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        // Context and extras are asserted non-null only in the two notification branches, so other
        // actions do not need a bundle.
        val bundle = intent!!.extras
        LogUtils.w("onReceive - " + intent.action)

        when (intent.action) {
            JPushInterface.ACTION_REGISTRATION_ID -> LogUtils.w("JPush 用户注册成功")

            JPushInterface.ACTION_MESSAGE_RECEIVED -> LogUtils.w("接受到推送下来的自定义消息")

            JPushInterface.ACTION_NOTIFICATION_RECEIVED -> {
                LogUtils.w("接受到推送下来的通知")
                onNotificationReceived(context!!, bundle!!)
            }

            JPushInterface.ACTION_NOTIFICATION_OPENED -> {
                LogUtils.w("用户点击打开了通知")
                onNotificationOpened(context!!, bundle!!)
            }

            else -> LogUtils.w("Unhandled intent - ")
        }
    }

    fun onNotificationReceived(context: Context, bundle:Bundle) {
        val title =bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE)
        LogUtils.w(" title : " + title)
        val message =bundle.getString(JPushInterface.EXTRA_ALERT)
        LogUtils.w("message : " + message)
        val extras =bundle.getString(JPushInterface.EXTRA_EXTRA)
        LogUtils.w("extras : " + extras)

        try {
            // A malformed payload throws here and ends in the catch, which only logs.
            val extrasJson = JSONObject(extras)

            LogUtils.w("extrasJson=${extrasJson}")
            // optString returns an empty string for a missing key, so no branch matches and
            // nothing else happens.
            messageType = extrasJson.optString("messageType")
            when(messageType){
                "MEETING" ->{
                    val peerAvatarUrl1 = extrasJson.optString("fromUserIcon")
                    // Filled only when empty, so a value already set is not overwritten by a later
                    // MEETING push.
                    if(VideoHintActivity.peerAvatarUrl.isEmpty()){
                        VideoHintActivity.peerAvatarUrl = peerAvatarUrl1
                    }
                    val peerName1 = extrasJson.optString("fromUserName")
                    if(VideoHintActivity.peerName.isEmpty()){
                        VideoHintActivity.peerName = peerName1
                    }
                }
            }
        } catch (e:Exception) {
            LogUtils.w("Unexpected: extras is not a valid json")
            return
        }
    }

    fun onNotificationOpened(context: Context, bundle: Bundle) {
        val extras = bundle.getString(JPushInterface.EXTRA_EXTRA)
        try {
            val extrasJson = JSONObject(extras)
            LogUtils.w("extrasJson=${extrasJson}")
            messageType = extrasJson.optString("messageType")
            when(messageType){
                "BUSINESS", "SYSTEM"->{
                    // The token is copied into MApplication.sessionToken before the launch, and
                    // messageType is cleared only on this path.
                    if (token.isNotEmpty()){
                        MApplication.sessionToken = token
                        MsgActivity.launcher.startByType(context, messageType)
                        messageType=""
                    }
                    if (MApplication.loginInfo != null && MainActivity.foreground!=null){
                        LogUtils.w("RxBus.instance.send(RxMainItem(2))")
                    }else{
                        LogUtils.w("context=${context}")
                        // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not
                        // an Activity.
                        context.startActivity(Intent(context,StartAppActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                }
            }

        } catch (e: Exception) {
            LogUtils.w("Unexpected: extras is not a valid json")
            return
        }

    }

    companion object {
        /**
         * Lives in the companion, so the last parsed type is shared by all receiver instances and
         * persists between broadcasts.
         */
        var messageType:String =""
    }
}

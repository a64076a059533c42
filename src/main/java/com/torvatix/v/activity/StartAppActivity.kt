/*
 * Gates app start on the write-storage, camera and record-audio permissions, then hands off either
 * to a welcome screen or to an already running main screen. initView starts the base class's
 * permission request. The grant and decline callbacks set needsPermissionRetry and, while any of
 * the three permissions is missing, show a two-button dialog that leads to the system settings
 * page. hasAllPermissions also acts as the router: when all three are granted it calls
 * routeToMain. Permission results from the system are forwarded to EasyPermissions, and onResume
 * checks again after the user comes back from settings.
 */
package com.torvatix.v.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.torvatix.R
import com.torvatix.m.RxQCStartAPPItem
import com.torvatix.sjoem.RxBus
import app.base.BaseActivity
import app.permission.PermissionCallback
import app.home.view.WelcomeFragment
import app.meeting.ui.LogoutDialogListener
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Open so that StartAppActivity2 can read launch data before this class's permission flow runs.
 */
open class StartAppActivity : BaseActivity(), PermissionCallback {

    /**
     * Message shown in the permission dialog; it asks the user to allow storage, microphone and
     * camera.
     */
    private var permissionTip = "为了您的正常使用，请设置存储、麦克风、相机权限!"
    /**
     * Guards showPermissionDialog: it is set true on the first show and never reset in this class,
     * so the dialog appears at most once per activity instance.
     */
    private var dialogShown = false

    // Set once the storage/camera/record request has been answered, so onResume checks again
    private var needsPermissionRetry = false

    override fun getLayoutId() = R.layout.activity_frame

    /**
     * Runs on view setup; StartAppActivity2 fills meetingId and pwd before it calls this.
     */
    override fun initView() {
        storageCameraRecord(this)
    }


    @AfterPermissionGranted(123)
    override fun cameraTask(activity: Activity?, fragment: Fragment?) {
        super.cameraTask(activity, fragment)
    }


    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
    }

    override fun permissionStorageCameraRecord() {
        super.permissionStorage()
        // Set before the check so that onResume checks again when the user returns; if all three
        // permissions are already granted, hasAllPermissions routes on instead of showing the
        // dialog.
        needsPermissionRetry = true
        if (!hasAllPermissions()) {
            showPermissionDialog(permissionTip)
        }
    }

    override fun permissionStorage() {
        super.permissionStorage()
    }

    override fun permissionContacts() {
        super.permissionContacts()
    }

    override fun permissionLocation() {
        super.permissionLocation()
    }

    @AfterPermissionGranted(100)
    override fun storageCameraRecord(activity: Activity?, fragment: Fragment?) {
        super.storageCameraRecord(activity, fragment)
    }

    @AfterPermissionGranted(124)
    override fun locationTask(activity: Activity?, fragment: Fragment?) {
        super.locationTask(activity, fragment)
    }


    override fun declineStorageCameraRecord() {
        super.declineStorage()
        // Unlike the grant path, this shows the dialog without checking the permissions first.
        needsPermissionRetry = true
        showPermissionDialog(permissionTip)
    }

    override fun declineStorage() {
        super.declineStorage()
    }

    override fun declineContacts() {
        super.declineContacts()
    }

    override fun declineLocation() {
        super.declineLocation()
    }

    override fun permissionCamera() {
        super.permissionCamera()
    }

    override fun declineCamera() {
        super.declineCamera()
    }

    @AfterPermissionGranted(125)
    override fun externalStorage(activity: Activity?, fragment: Fragment?) {
        super.externalStorage(activity, fragment)
    }

    @AfterPermissionGranted(122)
    override fun writeContacts(activity: Activity?, fragment: Fragment?) {
        super.writeContacts(activity, fragment)
    }

    fun showPermissionDialog(message:String){
        if(!dialogShown) {
            dialogShown = true
            val texts = arrayOf("取消", "前往设置")
            // Listeners pair with texts by index: the first button closes this activity, and the
            // second opens the system app-details settings for this package.
            val listeners = arrayOf<() -> Unit>({
                finish()
            }, {
                startActivity(Intent(ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", packageName, null)))
            })
            val title = "温馨提示"
            val showTitle = true

            val titleColor = resources.getColor(R.color.T333333)
            val messageColor = resources.getColor(R.color.T666666)
            val centerColor = resources.getColor(R.color.T333333)
            val rightColor = resources.getColor(R.color.red)
            // Two colors for the two buttons: the left one in T333333 and the right one in red.
            val colors: IntArray = intArrayOf(centerColor, rightColor)
            val dialog = NormalDialog(this)
            dialog.isTitleShow(showTitle)
            dialog.title(title)
            dialog.content(message)
            dialog.style(1)
            dialog.titleTextSize(16.0f)
            dialog.titleTextColor(titleColor)
            dialog.btnNum(2)
            dialog.contentTextColor(messageColor)
            dialog.contentTextSize(14.0f)
            if (texts.isNotEmpty()) {
                dialog.btnText(*texts)
            }
            dialog.btnTextColor(*colors)
            val lls = ArrayList<OnBtnClickL>()
            for (listener in listeners) {
                lls.add(LogoutDialogListener(listener, dialog, lls))
            }
            if (lls.isNotEmpty()) {
                dialog.setOnBtnClickL(*lls.toTypedArray())
            }
            dialog.show()
        }
    }

    fun routeToMain(){
        // No main screen is in the foreground, so the welcome screen is shown, skipped if a
        // WelcomeFragment is already attached so that repeated checks do not stack copies.
        if (MainActivity.foreground == null) {
            // 默认跳转到首页
            if (findFragment(WelcomeFragment::class.java) == null){
                startFragmentDebounced(R.id.frameLayout, WelcomeFragment.newInstance())
            }
        } else {

            val meetingId = StartAppActivity2.meetingId
            val pwd = StartAppActivity2.pwd
            // The pair is used once, as MainActivity does, so a later launch does not post it again.
            StartAppActivity2.meetingId = null
            StartAppActivity2.pwd = null
            // Both values must be non-empty before a RxQCStartAPPItem is posted to the running
            // main screen; for example, meetingId "42" with pwd "" only finishes, without posting.
            if(!meetingId.isNullOrEmpty()) {
                if(!pwd.isNullOrEmpty()) {
                    finish()
                    val mApp = RxQCStartAPPItem(meetingId, pwd)
                    RxBus.instance.send(mApp)
                    return
                }
            }
            finish()
        }
    }


    /**
     * Checks WRITE_EXTERNAL_STORAGE, CAMERA and RECORD_AUDIO, whatever the local names say. It
     * returns true only if all three are granted, and in that case it runs routeToMain first, so
     * any call can finish the activity or add the welcome screen.
     */
    fun hasAllPermissions(): Boolean{
        val hasCameraPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        val hasLocationPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        val hasRecordPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
        if (hasCameraPermission && hasLocationPermission && hasRecordPermission) {
            // 已经有权限
            routeToMain()
            return true;
        }
        return false;
    }

    override fun onResume() {
        super.onResume()
        // Only after a grant or decline callback; a resume before any answer skips the check. A
        // repeated showPermissionDialog call shows nothing, because dialogShown stays true.
        if(needsPermissionRetry){
            if(!hasAllPermissions()){
                showPermissionDialog(permissionTip)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions dispatch to onPermissionsGranted or onPermissionsDenied;
        // any exception it throws is swallowed, so the activity keeps running.
        try {
            // 转发结果至EasyPermissions
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        }catch (e:Exception){}
    }
}

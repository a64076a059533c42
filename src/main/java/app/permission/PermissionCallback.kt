/*
 * Runs runtime permission requests for several permission groups and passes each outcome to hook
 * methods that implementers can override. Each request method grants at once below API 23.
 * Otherwise it checks current grants through EasyPermissions and either calls its permission hook
 * or shows a rationale dialog tagged with a fixed request code. The two result callbacks map that
 * code back to the matching permission or decline hook, so the codes in the request methods and in
 * both dispatch tables must stay in step. Implementers override only the hooks they need; the rest
 * stay empty no-ops.
 */
package app.permission

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.fragment.app.Fragment
import com.torvatix.R
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

/**
 * @ClassName     PermissionCallback
 */
interface PermissionCallback : EasyPermissions.PermissionCallbacks{

    /**
     * @Description
     * 申请存储、相机和录音权限
     */
    @AfterPermissionGranted(100)
    fun storageCameraRecord(activity: Activity? = null, fragment: Fragment? = null) {
        // Runtime permissions begin at API 23, and older versions grant at install time, so the
        // hook runs without asking.
        if (Build.VERSION.SDK_INT < 23) {
            permissionStorageCameraRecord()
            return
        }

        val perms = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
        )
        // The caller must pass an activity or an attached fragment; if both are null or the
        // fragment is detached, the !! throws. When both are given, the activity wins.
        val context = activity ?: fragment!!.context!!
        // All four must already be held, or the whole set is requested again.
        if (EasyPermissions.hasPermissions(context, *perms)) {
            permissionStorageCameraRecord()
        } else {
            val rationale = context.getString(R.string.storage_camera_record_permission)
            // 100 is the code that onPermissionsGranted and onPermissionsDenied match to this
            // group.
            showRationale(activity, fragment, rationale, 100, *perms)
        }
    }

    /**
     * Default no-op; override it to act once the group is held.
     */
    fun permissionStorageCameraRecord() {}

    /**
     * Called from onPermissionsDenied for code 100; the default does nothing.
     */
    fun declineStorageCameraRecord() {}

    /**
     * @Description app需要外部存储权限时执行此方法
     */
    @AfterPermissionGranted(125)
    fun externalStorage(activity: Activity? = null, fragment: Fragment? = null) {
        if (Build.VERSION.SDK_INT < 23) {
            permissionStorage()
            return
        }

        //申请读写存储卡的权限
        val perms = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Same context rule as storageCameraRecord: an activity, or else an attached fragment.
        val context = activity ?: fragment!!.context!!
        if (EasyPermissions.hasPermissions(context, *perms)) {
            permissionStorage()
        } else {
            val rationale = context.getString(R.string.storage_permission)
            // Code 125 routes the result back to permissionStorage or declineStorage.
            showRationale(activity, fragment, rationale, 125, *perms)
        }
    }

    fun permissionStorage() {}

    fun declineStorage() {}


    /**
     * @Description
     * app需要相机权限时执行此方法
     */
    @AfterPermissionGranted(123)
    fun cameraTask(activity: Activity? = null, fragment: Fragment? = null) {
        if (Build.VERSION.SDK_INT < 23) {
            permissionCamera()
            return
        }


        val perm = Manifest.permission.CAMERA
        // For example, cameraTask(fragment = f) leaves activity null, so f's context supplies the
        // rationale string and the permission check.
        val context = activity ?: fragment!!.context!!
        if (EasyPermissions.hasPermissions(context, perm)) {
            permissionCamera()
        } else {
            val rationale = context.getString(R.string.camera_permissions)
            // Code 123 ties this request to permissionCamera and declineCamera.
            showRationale(activity, fragment, rationale, 123, perm)
        }
    }

    fun permissionCamera() {}

    fun declineCamera() {}

    //定位
    @AfterPermissionGranted(124)
    fun locationTask(activity: Activity? = null, fragment: Fragment? = null) {
        if (Build.VERSION.SDK_INT < 23) {
            permissionLocation()
            return
        }


        val perm = Manifest.permission.ACCESS_FINE_LOCATION
        val context = activity ?: fragment!!.context!!
        if (EasyPermissions.hasPermissions(context, perm)) {
            permissionLocation()
        } else {
            val rationale = context.getString(R.string.location_permission)
            // Code 124 ties this request to permissionLocation and declineLocation.
            showRationale(activity, fragment, rationale, 124, perm)
        }
    }

    fun permissionLocation() {}

    fun declineLocation() {}

    //通讯录：读取联系人
    @AfterPermissionGranted(122)
    fun writeContacts(activity: Activity? = null, fragment: Fragment? = null) {
        if (Build.VERSION.SDK_INT < 23) {
            permissionContacts()
            return
        }

        // Only READ_CONTACTS is requested here.
        val perms = arrayOf(
                Manifest.permission.READ_CONTACTS
        )
        val context = activity ?: fragment!!.context!!
        if (EasyPermissions.hasPermissions(context, *perms)) {
            permissionContacts()
        } else {
            val rationale = context.getString(R.string.contacts_permission)
            // Code 122 ties this request to permissionContacts and declineContacts.
            showRationale(activity, fragment, rationale, 122, *perms)
        }
    }

    fun permissionContacts() {}

    fun declineContacts() {}


    // 请求码：100 存储+相机+录音，122 通讯录，123 相机，124 定位，125 存储
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // A request code not listed here falls through with no action.
        when (requestCode) {
            125 -> permissionStorage()
            100 -> permissionStorageCameraRecord()
            123 -> permissionCamera()
            124 -> permissionLocation()
            122 -> permissionContacts()
        }
    }

    /**
     * Mirrors onPermissionsGranted code for code; an unknown code is ignored.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            125 -> declineStorage()
            100 -> declineStorageCameraRecord()
            123 -> declineCamera()
            124 -> declineLocation()
            122 -> declineContacts()
        }
    }


    private fun showRationale(
            activity: Activity?,
            fragment: Fragment?,
            rationale: String,
            requestCode: Int,
            vararg permissions: String
    ) {
        // The activity builder is used whenever an activity is present; otherwise the fragment is
        // required, and a null fragment throws.
        val dialog = if (activity != null) {
            PermissionRequest.Builder(activity, requestCode, *permissions)
                    .setRationale(rationale)
                    .setPositiveButtonText(R.string.open)
                    .setNegativeButtonText(R.string.cancel)
                    .setTheme(R.style.SimpleDialogLight)
                    .build()
        } else {
            PermissionRequest.Builder(fragment!!, requestCode, *permissions)
                    .setRationale(rationale)
                    .setPositiveButtonText(R.string.open)
                    .setNegativeButtonText(R.string.cancel)
                    .setTheme(R.style.SimpleDialogLight)
                    .build()
        }
        // Hands the built request to EasyPermissions; the result is later reported through the
        // callbacks above under the same request code.
        EasyPermissions.requestPermissions(dialog)
    }
}

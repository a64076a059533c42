/*
 * Drives a QR scanning screen that turns a scanned or picked code into a meeting join. Camera
 * scanning is set up once camera permission is granted; after that, onResume and onPause reopen
 * and release the camera. The photo button asks for storage permission and opens a one-image
 * picker, whose result is decoded from file. Decoded text containing "guild/A/B/am" is split into
 * A and B, the camera stops, and the presenter is asked to log in with them. A successful login
 * leads to showMeetingLogin joining through the conference SDK, and each failure along the way
 * shows a toast and restarts scanning.
 */
package app.scan.ui

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Context.VIBRATOR_SERVICE
import android.content.Intent
import android.os.Vibrator
import androidx.fragment.app.Fragment
import app.base.fragment.BaseMvpFragment
import app.meeting.login.MeetingLoginPresenter
import app.permission.PermissionCallback
import app.ui.contract.MeetingLoginView
import app.util.GlideImageLoader
import com.google.zxing.custom.view.QRCodeView
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.loginmgr.LoginMgr
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.ReqHuaWeiMeetingLoginVO
import com.torvatix.m.video.MeetingLoginVO
import com.torvatix.sjoem.FileProvider7
import com.torvatix.sjoem.StatusBarUtils
import com.torvatix.sjoem.huawei.HuaWeiMeetingAction
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.toast.ToastUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import kotlinx.android.synthetic.main.fragment_scan.*
import java.io.File
import pub.devrel.easypermissions.AfterPermissionGranted

class QrScanFragment : BaseMvpFragment<MeetingLoginPresenter>(),
    MeetingLoginView, QRCodeView.Delegate, PermissionCallback {

    companion object {
        fun newInstance(): QrScanFragment {
            return QrScanFragment()
        }
    }

    /**
     * Set only by permissionCamera; while false, onResume and onPause leave the camera untouched.
     */
    private var cameraGranted = false//相机权限是否申请成功

    override fun getLayoutId() = R.layout.fragment_scan

    override fun initEventAndData() {

        StatusBarUtils.setTranslucentHeader(_mActivity, 0, null)
        iv_close.setOnClickNoDoubleListener(listener = {
            _mActivity.onBackPressed()
        })

        tv_photo.setOnClickNoDoubleListener(listener = {
            externalStorage(fragment = this)
        })

        mZXingView.setDelegate(this)
        mZXingView.scanBoxView.setOnlyDecodeScanBoxArea(true)
        // Camera permission is requested as soon as the view is set up, while storage is requested
        // only when the photo button is tapped.
        cameraTask(fragment = this)
    }

    @AfterPermissionGranted(100)
    override fun storageCameraRecord(activity: Activity?, fragment: Fragment?) =
        super.storageCameraRecord(activity, fragment)

    @AfterPermissionGranted(123)
    override fun cameraTask(activity: Activity?, fragment: Fragment?) =
        super.cameraTask(activity, fragment)

    @AfterPermissionGranted(124)
    override fun locationTask(activity: Activity?, fragment: Fragment?) =
        super.locationTask(activity, fragment)

    @AfterPermissionGranted(122)
    override fun writeContacts(activity: Activity?, fragment: Fragment?) =
        super.writeContacts(activity, fragment)

    @AfterPermissionGranted(125)
    override fun externalStorage(activity: Activity?, fragment: Fragment?) =
        super.externalStorage(activity, fragment)

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) =
        super.onPermissionsDenied(requestCode, perms)

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) =
        super.onPermissionsGranted(requestCode, perms)

    override fun declineCamera() {
        toast("您拒绝了请开启相机权限")
    }

    override fun declineStorage() {
        toast("您拒绝存储权限了")

    }

    override fun declineStorageCameraRecord() =
        super.declineStorageCameraRecord()

    override fun declineLocation() = super.declineLocation()

    override fun declineContacts() = super.declineContacts()

    override fun permissionStorageCameraRecord() =
        super.permissionStorageCameraRecord()

    /**
     * Records the grant so the lifecycle callbacks manage the camera from here on, and leaves the
     * view showing the scan box and recognising.
     */
    override fun permissionCamera() {
        cameraGranted = true
        mZXingView.startCamera() // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView.stopCamera() // 关闭摄像头预览，并且隐藏扫描框
        mZXingView.startSpotAndShowRect() // 显示扫描框，并开始识别
    }

    override fun permissionLocation() = super.permissionLocation()

    override fun permissionContacts() = super.permissionContacts()

    /**
     * 23 is the request code that onActivityResult checks for the picked image.
     */
    override fun permissionStorage() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .theme(R.style.Matisse_Zhihu2)
            .countable(false)
            .maxSelectable(1)
            .imageEngine(GlideImageLoader())
            .forResult(23)
    }

    override fun onScanQRCodeSuccess(result: String?) {
        if (!result.isNullOrEmpty()) {

            // Example: "x/guild/123/456/am" is cut before "/am" to "x/guild/123/456", then after
            // "guild/" to "123/456", which splits into ["123", "456"].
            if (result.contains("guild/") && result.contains("/am")) {
                val firstRemove = result.indexOf("/am")
                var url = result.substring(0, firstRemove)

                val guidIndex = url.indexOf("guild/") + 6
                url = url.substring(guidIndex)

                val list = url.split("/")
                // A result with more or fewer than two segments, such as "1/2/3", is rejected, and
                // scanning resumes without vibrating or stopping the camera.
                if(list.size!=2){
                    toast("二维码格式不正确")
                    mZXingView.startSpotAndShowRect()
                    return
                }

                vibrateDevice()
                // Scanning stays off from here until onCodeError or a failed join in
                // showMeetingLogin restarts it.
                mZXingView.stopCamera()
                presenter.login(ReqHuaWeiMeetingLoginVO(list[0], list[1], 1))
            } else {
                toast("二维码格式不正确")
                mZXingView.startSpotAndShowRect()
            }
        } else {
            // Null or empty decode output resumes scanning with no toast.
            mZXingView.startSpotAndShowRect() // 显示扫描框，并开始识别
        }
    }

    private fun vibrateDevice() {
        val vibrat = _mActivity.getSystemService(VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 200 milliseconds.
        vibrat.vibrate(200)
    }


    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        // Nothing here turns the flashlight on; it is only switched off when the scene is not
        // dark.
        if (!isDark) {
            mZXingView.closeFlashlight()
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        toast("打开相机出错")
        // Leaves the screen, since scanning cannot continue without the camera.
        _mActivity.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        if (cameraGranted) {
            mZXingView.startCamera()
            mZXingView.startSpotAndShowRect() // 显示扫描框，并开始识别
        }

    }

    override fun onPause() {
        super.onPause()
        if (cameraGranted) {
            mZXingView.closeFlashlight() // 关闭闪光灯
            mZXingView.stopCamera() // 关闭摄像头预览，并且隐藏扫描框
        }

    }

    override fun onDestroyView() {
        mZXingView.onDestroy() // 销毁二维码扫描控件
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Scanning restarts whatever the picker returned, including a cancel.
        mZXingView.startSpotAndShowRect() // 显示扫描框，并开始识别
        if (requestCode == 23 && resultCode == RESULT_OK) {
            val selected = Matisse.obtainResult(data)
            //过滤掉不存在的文件
            selected.filter {
                // Uris whose resolved path does not exist are dropped, and the path is then
                // resolved again for each remaining image before decoding it.
                val imagePath = FileProvider7.getPath(context, it)
                File(imagePath).exists()
            }.map { url ->
                val imagePath = FileProvider7.getPath(context, url)
                mZXingView.decodeQRCode(imagePath)
            }
        }
    }

    override fun onCodeError(code: Int, msg: String) {
        super.onCodeError(code, msg)
        ToastUtils.showLong(_mActivity, msg)
        // After a rejected login the camera, stopped in onScanQRCodeSuccess, is reopened so the
        // user can scan again.
        mZXingView.startCamera()
        mZXingView.startSpotAndShowRect()
    }


    override fun showMeetingLogin(
        reqLoginVO: ReqHuaWeiMeetingLoginVO, data: MeetingLoginVO
    ) {
//用传入的参数通过SDK入会
        val param = TsdkConfJoinParam()
        // Null when the stored login info or its meeting account is missing.
        param.accessNumber = MApplication.loginInfo?.meetingAccountVo?.accessNumber
        param.confId =reqLoginVO.conferenceid
        param.confPassword =reqLoginVO.passWord
        val res = MeetingMgr.getInstance().joinConf(param, true, LoginMgr.getInstance().terminal)
        // Any nonzero return from joinConf counts as failure; zero only sets the START_MEETING
        // flag and leaves the camera off.
        if (res != 0) {
            toast("加入会议失败")
            mZXingView.startCamera()
            mZXingView.startSpotAndShowRect()
        }else{
            HuaWeiMeetingAction.START_MEETING = true
        }

    }
}

/*
 * Shows a meeting's invitation screen: the ID and password as text, a copyable invite, and a QR
 * code image that can be saved or shared. newInstance packs the meeting ID, password and type into
 * arguments, and initEventAndData reads them before wiring every view. The QR image comes from a
 * cache file named after the ID and password. If that file is missing, loadQrCode requests it and
 * hands the result to a download observer. The save and share handlers check qrState, which the
 * companion lets other code set, and refuse while it is -1 or 0.
 */
package app.conf.listeners

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import app.base.fragment.BaseFragment
import app.download.api.DownloadRetrofitFactory
import app.meeting.ShareListFragment
import app.ui.ids.ViewIds
import app.util.CommonUtils
import com.bumptech.glide.Glide
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.sjoem.CommonUtil
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.toast.ToastUtils
import com.torvatix.v.activity.GenerateQrCodeActivity
import java.io.File
import java.util.UUID

class InviteQrFragment : BaseFragment() {
    /**
     * Empty until initEventAndData copies the argument. Together with password it names every QR
     * and share file, for example id 123 and password abc give 123_abc.jpg.
     */
    var meetingId = ""
    var password = ""
    var meetingType = ""
    val handler=Handler(Looper.getMainLooper())
    /**
     * Set in initEventAndData to the meeting's file in the IM cache directory and exposed through
     * getQrPath.
     */
    var qrPath=""


    companion object{
        // The listeners of this package reach the fragment's state through these.
        @JvmStatic fun getActivity(f: InviteQrFragment) = f._mActivity
        @JvmStatic fun getHandler(f: InviteQrFragment) = f.handler
        @JvmStatic fun getQrPath(f: InviteQrFragment) = f.qrPath
        @JvmStatic fun setQrState(f: InviteQrFragment, state: Int) { f.qrState = state }

        /**
         * Bundle keys used for writing by newInstance and for reading by initEventAndData, so both
         * must see the same values.
         */
        var KEY_ID="id"
        var KEY_PWD="pwd"
        var KEY_TYPE="type"

        fun newInstance(id:String,pwd:String,type:String): InviteQrFragment {
            val fragment = InviteQrFragment()
            val bundle = Bundle()
            // The values are stored with putSerializable but read back with getString, which works
            // because every stored value is a String.
            bundle.putSerializable(KEY_ID, id)
            bundle.putSerializable(KEY_PWD, pwd)
            bundle.putSerializable(KEY_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getLayoutId(): Int=R.layout.fragment_generate_qr_code

    override fun initEventAndData() {
        // Absent arguments or missing keys leave the fields at their empty-string defaults instead
        // of failing.
        arguments?.run {
            this.getString(KEY_ID)?.let {
                meetingId = it
            }
            this.getString(KEY_PWD)?.let {
                password = it
            }
            this.getString(KEY_TYPE)?.let {
                meetingType = it
            }
        }
        requireView().findViewById<TextView>(ViewIds.tv_title).apply {
            text = MApplication.instance.displayName()
        }
        requireView().findViewById<ImageView>(ViewIds.iv_close).setOnClickNoDoubleListener {
            MApplication.instance.finishActivity(_mActivity)
        }
        requireView().findViewById<ImageView>(ViewIds.iv_icon).let {
             // This throws if MApplication.loginInfo is null.
             it.loadUrl("http://assets.meeting-app.example/" + MApplication.loginInfo!!.getIcon(),R.drawable.my_man, circleCrop = true)
        }
        requireView().findViewById<TextView>(ViewIds.tv_id).apply {
            text="ID：$meetingId"
        }
        requireView().findViewById<TextView>(ViewIds.tv_pwd).apply {
            text="密码：$password"
        }
        requireView().findViewById<TextView>(ViewIds.tv_copy).setOnClickNoDoubleListener {
            // Copies a multi-line invite carrying meetingType, meetingId and password to the
            // clipboard, then confirms with a toast.
            CommonUtil.copy(
                _mActivity,
                "邀请您加入$meetingType：\nID：${meetingId}\n密码：${password}\n复制这段描述后到【加入会议】页面打开"
            )
            toast("复制成功")
        }
        requireView().findViewById<TextView>(ViewIds.tv_share).setOnClickNoDoubleListener {
            // The share image lives under imageMd, not in the IM cache, so a downloaded QR alone
            // does not satisfy this check.
            var shareImgPath =
                FileUtils.getInstance().imageMd + "/" + meetingId + "_" + password + ".jpg"
            // When no share image exists yet, one is rendered from the displayed QR, but only when
            // qrState is 1. States -1 and 0 abort with a toast.
            if (!File(shareImgPath).exists()) {
                if (qrState == -1) {
                    toast("正在生成二维码，请稍后再试！")
                    return@setOnClickNoDoubleListener
                }
                if (qrState == 0) {
                    toast("正在生成二维码失败")
                    return@setOnClickNoDoubleListener
                }
                // Builds the view's bitmap cache so that drawingCache returns the QR as it is
                // currently displayed.
                requireView().findViewById<ImageView>(ViewIds.iv_qr).buildDrawingCache(true)
                requireView().findViewById<ImageView>(ViewIds.iv_qr).buildDrawingCache()
                if (!CommonUtil.saveImageToGallery(
                        _mActivity,
                        requireView().findViewById<ImageView>(ViewIds.iv_qr).drawingCache,
                        "$meetingId" + "_" + "$password.jpg"
                    )
                ) {
                    toast("分享失败！")
                    // Turning caching off here matches the save handler, which disables it after
                    // either outcome.
                    requireView().findViewById<ImageView>(ViewIds.iv_qr).setDrawingCacheEnabled(false)
                    return@setOnClickNoDoubleListener
                }
            }
            (_mActivity as GenerateQrCodeActivity).setImmersionBarColor()
            // The cast on the line above throws unless the host activity is a
            // GenerateQrCodeActivity, and onResume relies on the same host.
            start(ShareListFragment.newInstance(shareImgPath))
        }

        // Uses the same directory and filename that loadQrCode passes to the download, so a cached
        // file skips the request entirely.
        qrPath = FileUtils.getIMCachePath() + "/" + "$meetingId" + "_" + "$password.jpg"
        // An existing file marks the QR ready (state 1) and is loaded with Glide. Otherwise
        // qrState stays -1 while loadQrCode fetches it.
        if(File(qrPath).exists()){
            qrState=1
            requireView().findViewById<TextView>(ViewIds.tv_hint).apply {
                text="扫一扫上面的二维码，进入会议"
            }
            Glide.with(_mActivity).load(qrPath).into(requireView().findViewById<ImageView>(ViewIds.iv_qr))

        }else{
            loadQrCode()
        }



        requireView().findViewById<TextView>(ViewIds.tv_save).apply {
            setOnClickNoDoubleListener {

                    if (qrState == -1) {
                        toast("正在生成二维码，请稍后再试！")
                        return@setOnClickNoDoubleListener
                    }
                    if (qrState == 0) {
                        toast("正在生成二维码失败")
                        return@setOnClickNoDoubleListener
                    }

                requireView().findViewById<ImageView>(ViewIds.iv_qr).buildDrawingCache(true)
                requireView().findViewById<ImageView>(ViewIds.iv_qr).buildDrawingCache()
                // On success a long toast shows the file name. Either outcome ends by disabling
                // the drawing cache.
                if (CommonUtil.saveImageToGallery(
                        _mActivity,
                        requireView().findViewById<ImageView>(ViewIds.iv_qr).drawingCache,
                        "$meetingId" + "_" + "$password.jpg"
                    )
                ) {
                    ToastUtils.showLong(
                        _mActivity,
                        "图片保存成功!\n" + FileUtils.simpleCachePath() + "/" + "$meetingId" + "_" + "$password.jpg"
                    )
                } else {
                    toast("图片保存失败！")
                }
                requireView().findViewById<ImageView>(ViewIds.iv_qr).setDrawingCacheEnabled(false)
            }
        }
        // Checked after the synchronous setup. With a cached file qrState is already 1, so only a
        // pending fetch shows the waiting hint.
        if (qrState == -1) {
            requireView().findViewById<TextView>(ViewIds.tv_hint).apply {
                text = "正在生成二维码，请稍后"
            }
        }
    }


    fun loadQrCode(){
        showLoadingDialog()
        val DBFileVO=DBFileVO()
        // The ID and password travel as query parameters. The same URL fills both uploadUrl and
        // url, and hashName reuses the filename.
        DBFileVO.uploadUrl = "https://www.meeting-app.example/api/third/v01/meeting.do?id=" + meetingId + "" + "&password=" + password
        DBFileVO.filename = meetingId + "_" + password + ".jpg"
        DBFileVO.hashName = DBFileVO.filename
        DBFileVO.filesize = 0L
        DBFileVO.businessType = ""
        DBFileVO.url = DBFileVO.uploadUrl
        DBFileVO.path = FileUtils.getIMCachePath()
        // token is "uid;timestamp;nonce" encrypted with the public key
        val pk = CommonUtils.parsePublicKey(MApplication.alias)
        val uid = MApplication.sessionToken
        // A fresh millisecond timestamp and a random nonce make each call's token different.
        val timeExpir = System.currentTimeMillis()
        val tokrn  = UUID.randomUUID().toString()
        // Dashes are stripped from the UUID, leaving a 32-character hex nonce. Line breaks are
        // removed from the encrypted result before it is stored.
        val usertoken = CommonUtils.encryptByPublicKey(pk,uid+";"+timeExpir+";"+tokrn.replace("-",""))
        DBFileVO.userToken = usertoken.replace("\n","")
        // The download's result goes to a QrCodeDownloadObserver that holds this fragment and can
        // reach its state through the companion accessors.
        addSubscribe(DownloadRetrofitFactory.instance.downloadFile(DBFileVO, QrCodeDownloadObserver(this)))
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // A null token matches every pending callback and message, so nothing queued on the
        // handler runs after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    // -1: generating, 0: failed, 1: ready
    var qrState=-1

    override fun onResume() {
        // Reapplies the F5F5F5 bar colour on every resume, including when returning from the share
        // list, which was opened after an argument-less setImmersionBarColor call.
        super.onResume()
        (_mActivity as GenerateQrCodeActivity).setImmersionBarColor(R.color.F5F5F5)
    }
}

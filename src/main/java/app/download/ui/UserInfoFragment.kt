/*
 * Profile screen built from MApplication.loginInfo that lets the user change avatar, phone, email
 * and nickname. Avatar flow: a tap goes through ExternalStorageClickListener to permissionStorage,
 * then showAvatarPicker, then the action sheet. From there the gallery returns under code 23, or
 * the camera is launched by permissionCamera and returns under code 24. onActivityResult uploads
 * through the presenter, and showData applies the result and broadcasts LoginKeyContract on RxBus.
 * The phone and email sub-screens report back through onFragmentResult with request code 1.
 */
package app.download.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.animation.LayoutAnimationController
import app.base.fragment.MvpFragment
import app.permission.PermissionCallback
import app.ui.contract.LoginKeyContract
import app.ui.contract.ObjectView
import app.account.security.BindMailboxFragment
import app.account.security.BindPhoneFragment
import app.upload.profile.UserUpdatePresenter
import app.util.CommonUtils
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.sjoem.DateUtil
import com.torvatix.sjoem.FileProvider7
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.RxBus
import com.torvatix.sjoem.circledialog.CircleDialog
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.zhihu.matisse.Matisse
import com.flyco.dialog.widget.ActionSheetDialog
import kotlinx.android.synthetic.main.fragment_my_user_info.*
import java.io.File
import java.io.IOException

class UserInfoFragment : MvpFragment<UserUpdatePresenter>(), ObjectView, PermissionCallback {
    /**
     * The camera target path and file, set in permissionCamera and read back in the code 24 branch
     * of onActivityResult.
     */
    private var photoPath: String? = null
    private var photoFile: File? = null
    /**
     * Created lazily by showAvatarPicker; internal so PhotoSourceItemClickListener can dismiss it.
     */
    internal var actionSheet: ActionSheetDialog? = null
    /**
     * Written into et_userName when showData receives an empty result.
     */
    var nickname = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_user_info
    }

    override fun initEventAndData() {

        toolbar.setNavigationOnClickListener(UserInfoBackPressClickListener(this))
        // Avatar URL is the fixed host prefix plus the stored icon path, with my_man as the
        // placeholder.
        RoundedImageView_info_icon.loadUrl("http://public-assets.files.example/" + MApplication.loginInfo!!.icon, R.drawable.my_man, circleCrop = true)
        TextView_info_phone.text = CommonUtils.maskMiddle(MApplication.loginInfo!!.phone)
        tv_email.text = CommonUtils.maskMiddle(MApplication.loginInfo!!.email)
        // Only parentId "0" shows the auth row and a vip-based member label. Of those, only V3
        // makes the row clickable, and an unlisted vip sets no label. Any other parentId shows the
        // user-name row instead.
        if (MApplication.loginInfo!!.parentId == "0") {
            RelativeLayout_info_auth.visibility = View.VISIBLE
            when (MApplication.loginInfo!!.vip) {
                "REGISTER" -> {
                    tv_account.text = MApplication.loginInfo!!.account
                }
                "V1" -> {
                    tv_member.text = "普通会员"
                    tv_account.text = MApplication.loginInfo!!.userName
                }
                "V2" -> {
                    tv_member.text = "黄金会员"
                    tv_account.text = MApplication.loginInfo!!.userName
                }
                "V3" -> {
                    RelativeLayout_info_auth.setOnClickListener(StartForResultClickListener(this))
                    tv_member.text = "铂金会员"
                    tv_account.text = MApplication.loginInfo!!.userName
                }
                "REALNAME" -> {
                    tv_member.text = "认证会员"
                    tv_account.text = MApplication.loginInfo!!.account
                }
            }
        } else {
            rl_userName.visibility = View.VISIBLE
        }

        // Runs after the vip branch, so tv_account always ends up showing displayName().
        tv_account.text = MApplication.instance.displayName()
        tv_role.text = MApplication.loginInfo?.roleName
        tv_userCode.text = MApplication.loginInfo?.userCode
        tv_member.setOnClickListener(OpenSigningContractClickListener(this))

        //换头像
        RelativeLayout_info_icon.setOnClickListener(ExternalStorageClickListener(this))
//手机
        rl_info_phone.setOnClickListener(PhoneCheckClickListener(this))
//邮箱
        rl_email.setOnClickListener(OpenBindMailboxClickListener(this))
        et_userName.setText(MApplication.loginInfo?.userName)
        // Nickname dialog with a 10-character counter; the confirmed text is handled by
        // InputConfirmListener.
        rl_userName.setOnClickNoDoubleListener {
            CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .setTitle("昵称")
                .setInputHint("请输入呢称")
                .setInputText(et_userName.text.toString())
                .setInputHeight(40)
                .setInputShowKeyboard(true)
                .setInputEmoji(true)
                .setInputCounter(10, InputCounterListener.INSTANCE)
                .configInput(InputConfigListener(this))
                .setNegative("取消", null)
                .setPositiveInput("确定", InputConfirmListener(this))
                .show(_mActivity.supportFragmentManager)
        }
    }

    /**
     * Storage permission granted: open the album/camera chooser.
     */
    override fun permissionStorage() {
        showAvatarPicker()
    }

    override fun declineStorage() {
        toast("您拒绝存储权限了")
    }

    override fun permissionCamera() {
        val imageCaptureIntent: Intent
        imageCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The name comes from DateUtil.getLongData() under FileUtils' imageMd directory.
        photoPath = FileUtils.getInstance().imageMd + "/" + DateUtil.getLongData() + ".jpg"
        photoFile = File(photoPath!!)

        // Any old file at that path is deleted and an empty one created, so the camera writes into
        // a fresh file. An IOException here is ignored.
        try {
            photoFile!!.let {
                if (it.exists()) {
                    photoFile!!.delete()
                }
                photoFile!!.createNewFile()
            }
        } catch (e: IOException) {
        }

        // With EXTRA_OUTPUT set, the capture app writes the full image to photoFile through the
        // FileProvider7 Uri instead of returning it in the result Intent.
        imageCaptureIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider7.getUriForFile(
                activity,
                photoFile!!
            )
        )
        // 24: camera capture request
        startActivityForResult(imageCaptureIntent, 24)
    }

    override fun declineCamera() {
    }


    private fun showAvatarPicker() {

        // The first call builds and shows the sheet and attaches the item listener; later calls
        // only re-show it if it is hidden.
        if (actionSheet == null) {
            val items = arrayOf(getString(R.string.albums), getString(R.string.take_a_photo))
            actionSheet = ActionSheetDialog(activity, items, null)
            actionSheet!!.isTitleShow(false)
            actionSheet!!.layoutAnimation(null as LayoutAnimationController?)
            actionSheet!!.cancelText(getString(R.string.cancel))
            actionSheet!!.show()
            actionSheet!!.setOnOperItemClickL(PhotoSourceItemClickListener(this))
        } else {
            if (!actionSheet!!.isShowing) {
                actionSheet!!.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //修改当前就是一张图
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            // Only Uris whose resolved file path exists are kept, and each is uploaded in its own
            // uploadFiles call.
            val mSelected = Matisse.obtainResult(data)
            val urls: MutableList<Uri> = ArrayList()
            for (uri in mSelected) {
                if (File(FileProvider7.getPath(context, uri)).exists()) {
                    urls.add(uri)
                }
            }
            urls.forEach {
                presenter.uploadFiles(
                    _mActivity,
                    listOf(File(FileProvider7.getPath(context, it)))
                )
            }
        } else if (requestCode == 24) {  //拍照表示
            val file = photoFile
            if (file != null && file.exists() && file.length() > 100) {
                val paths: MutableList<File> = java.util.ArrayList()
                paths.add(file)
                presenter.uploadFiles(_mActivity, paths)
            }
        }
    }

    /**
     * A non-empty result is taken as the new icon path; an empty one as a nickname edit
     * succeeding.
     */
    override fun showData(data: Any) {
        if (data.toString().isNotEmpty()) {
                RoundedImageView_info_icon.loadUrl("http://public-assets.files.example/" + data.toString(), circleCrop = true)
                MApplication.loginInfo!!.icon =data.toString()
                // Notifies RxBus subscribers so other screens can refresh the login info.
                RxBus.instance.send(LoginKeyContract())
        } else {
            toast("昵称编辑成功")
            et_userName.setText(nickname)
        }
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)

    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        //添加手机号以及邮箱成功刷新页面
        if (requestCode == 1) {
            when (resultCode) {
                BindPhoneFragment.resultCode -> {
                    TextView_info_phone.text = CommonUtils.maskMiddle(MApplication.loginInfo!!.phone)
                }
                BindMailboxFragment.resultCode -> {
                    tv_email.text = CommonUtils.maskMiddle(MApplication.loginInfo!!.email)
                }
            }
        }
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    companion object {
        /**
         * No arguments: all content is read from MApplication.loginInfo in initEventAndData.
         */
        fun newInstance(): UserInfoFragment {
            val fragment = UserInfoFragment()
            return fragment
        }
    }
}

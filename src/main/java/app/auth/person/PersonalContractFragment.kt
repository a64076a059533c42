/*
 * Collects a person's real name, ID number and front and back ID card images, then passes them to
 * the next authentication step. On start it asks the presenter for portal info. showPortalInfo
 * fills the fields and, if stored card images exist, requests their file list, which showFileList
 * turns into shown images and upload URLs. Tapping a card slot sets pictureIndex (0 front, 1
 * back), and the source sheet picks gallery or camera. onActivityResult uploads the chosen file
 * with that index, so showFileState knows which slot to fill; validateAndSubmit needs both upload
 * URLs before starting PersonAuthFragment.
 */
package app.auth.person

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.animation.LayoutAnimationController
import app.auth.person.ImageSourceClickListener
import app.auth.person.PersonBackClickListener
import app.auth.person.PersonNoDoubleClickListener
import app.auth.person.PostImageClickListener
import app.auth.person.ReverseImageClickListener
import app.base.fragment.MvpFragment
import app.im.account.TypedFileUploadPresenter
import app.permission.PermissionCallback
import app.ui.contract.PortalView
import app.util.GsonUtils
import com.torvatix.R
import com.torvatix.m.BaseVO
import com.torvatix.m.EmptyVO
import com.torvatix.m.signing.PersonVO
import com.torvatix.m.signing.PortalInfoVO
import com.torvatix.m.signing.PortalInfoVO.PortalUserAccountProfileVo
import com.torvatix.m.signing.PortalInfoVO.PortalUserRealNameVo
import com.torvatix.m.signing.PrivateFileListVO
import com.torvatix.m.signing.PrivateFileVO
import com.torvatix.sjoem.DateUtil
import com.torvatix.sjoem.FileProvider7
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.toast.ToastUtils
import com.flyco.dialog.widget.ActionSheetDialog
import com.zhihu.matisse.Matisse
import java.io.File
import java.io.IOException
import kotlinx.android.synthetic.main.fragment_personal_contract.*
import okhttp3.MediaType
import okhttp3.RequestBody

class PersonalContractFragment : MvpFragment<TypedFileUploadPresenter>(), PortalView, PermissionCallback {
    var initialized = true
    var accountProfile: PortalUserAccountProfileVo? = null
    var realNameInfo: PortalUserRealNameVo? = null
    /**
     * Slot of the card image being chosen, 0 front and 1 back; the click listeners set it, and it
     * travels through uploadFiles back to showFileState as index.
     */
    var pictureIndex: Int = 0
    var person = PersonVO()

    /**
     * Camera target path and file, set in permissionCamera and read again in onActivityResult
     * after the capture returns.
     */
    var imagePath: String? = null
    var photoFile: File? = null
    /**
     * Last picked or captured file; showFileState displays it in the slot the finished upload
     * belongs to.
     */
    var selectedImage: File? = null
    /**
     * Built on first use in showImageSourceDialog and reused on later taps.
     */
    var imageSourceDialog: ActionSheetDialog? = null
    /**
     * Server URLs of the front and back images, filled by showFileList or by a finished upload;
     * both must be non-empty to submit.
     */
    var positiveImageUrl:String? = null
    var reverseImageUrl:String? = null

    /**
     * Serializes the front and back ID card image URLs as a JSON list; null when either is missing.
     */
    fun uploadIdCardImages(vo: PortalUserAccountProfileVo): String? {
        // Each !! throws NullPointerException when a side is missing, and the catch turns that
        // into null instead of a one-item list.
        return try {
            val usersList = ArrayList<PrivateFileVO>()
            // Front goes in first and back second, the order showFileList relies on when it reads
            // the returned list.
            val positive = PrivateFileVO()
            positive.url = vo.idCardImgPositive!!
            usersList.add(positive)
            val reverse = PrivateFileVO()
            reverse.url = vo.idCardImgReverse!!
            usersList.add(reverse)

            GsonUtils.instance.toJson(usersList)
        } catch (e: NullPointerException) {
            e.printStackTrace()
            null
        }
    }

    override fun showPortalInfo(data: PortalInfoVO) {
        realNameInfo = data.portalUserRealNameVo
        accountProfile = data.portalUserAccountProfileVo

        data.portalUserAccountProfileVo?.let {
            //真实姓名
            EditText_person_relName.setText(it.name)
            //身份证号码
            EditText_person_idNumber.setText(it.idNumber)

            // Entered when either side is set; if only one is, uploadIdCardImages returns null and
            // the return leaves without a request.
            if (null != accountProfile?.idCardImgPositive||null != accountProfile?.idCardImgReverse) {
                val text = uploadIdCardImages(accountProfile!!) ?: return
                val requestBody = RequestBody.create(MediaType.parse("text/plain"), text)
                presenter.getPrivateFileList(requestBody)
            }
        }
    }

    override fun showFileList(data: PrivateFileListVO) {
        // Needs a non-null list of at least two entries, front at 0 and back at 1; fewer entries
        // throw on the index. uploadUrl is kept for submit, url is only displayed.
        data.list!!.let {
            //无论信息里面正反面顺序如何，都以正反面区分，第一个就是正面，第二个就是反面
            positiveImageUrl = it[0].uploadUrl
            reverseImageUrl = data.list!![1].uploadUrl
            //加载图片
            ImageView_auth_1.loadUrl(it[0].url)
            ImageView_auth_2.loadUrl(it[1].url)
        }
    }

    override fun showFileState(data: Any,index: Int) {// index 0 is the front image, 1 the back
        if (index == 0) {
            ImageView_auth_1.loadUrl(selectedImage)
            // The upload result's string form is what validateAndSubmit later sends as the image
            // URL.
            positiveImageUrl = data.toString()
        } else {
            ImageView_auth_2.loadUrl(selectedImage)
            reverseImageUrl = data.toString()
        }
    }

    override fun showAction(data: BaseVO) {



    }
    override fun permissionCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        imagePath = FileUtils.getInstance().imageMd + "/" + DateUtil.getLongData() + ".jpg"
        photoFile = File(imagePath!!)
        // The file is created empty before the capture; if the capture is cancelled it stays
        // empty, which the length check in onActivityResult rejects.
        if (!photoFile!!.exists()) {
            try {
                photoFile!!.createNewFile()
            } catch (e: IOException) {
            }
        }
        // The camera app writes to this content URI instead of a raw file path.
        val uri = FileProvider7.getUriForFile(activity, photoFile!!)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(intent, REQUEST_CAMERA_CODE)
    }
    /**
     * The image source itself is chosen in the sheet, not here.
     */
    override fun permissionStorage() {
        showImageSourceDialog()
    }
    override fun declineCamera() {}

    override fun declineStorage() {
        toast("您拒绝存储权限了")
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onCodeError(code: Int, msg: String) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_personal_contract
    }

    override fun initEventAndData() {
        //绑定事件
        toolbar.setNavigationOnClickListener(PersonBackClickListener(this))
        bt_next.setOnClickListener(PersonNoDoubleClickListener(this))
        LinearLayout_person_post_img.setOnClickListener (PostImageClickListener(this))
        LinearLayout_person_reverse_img.setOnClickListener (ReverseImageClickListener (this))

        presenter.getPortalInfo(EmptyVO())
    }

    /**
     * Reuses one sheet, so a tap while it is already showing does nothing.
     */
    fun showImageSourceDialog() {
        if (imageSourceDialog != null) {
            if (!imageSourceDialog!!.isShowing) imageSourceDialog!!.show()
        } else {
            // 相册或拍照
            val strs = arrayOf(getString(R.string.albums), getString(R.string.take_a_photo))
            imageSourceDialog = ActionSheetDialog(activity, strs, null)
            imageSourceDialog!!.isTitleShow(false)
            imageSourceDialog!!.layoutAnimation(null as LayoutAnimationController?)
            imageSourceDialog!!.cancelText(getString(R.string.cancel))
            imageSourceDialog!!.show()
            imageSourceDialog!!.setOnOperItemClickL(ImageSourceClickListener(this))
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: a name of at least 2
     * characters, an ID number of at least 15 (a 14-character entry is rejected), then both card
     * image URLs.
     */
    fun validateAndSubmit() {
        if (TextUtils.isEmpty(EditText_person_relName.text.toString()) || EditText_person_relName.text.toString().length < 2) {
            ToastUtils.showShort(_mActivity,"请输入正确姓名！")
            return
        }
        if (TextUtils.isEmpty(EditText_person_idNumber.text.toString()) || EditText_person_idNumber.text.toString().length < 15) {
            ToastUtils.showShort(_mActivity,"身份证号输入有误！")
            return
        }

        if (TextUtils.isEmpty(positiveImageUrl)||TextUtils.isEmpty(reverseImageUrl)) {
            ToastUtils.showShort(_mActivity,"请上传身份证照片！")
            return
        }
        person.idCardImgPositive = positiveImageUrl
        person.idCardImgReverse = reverseImageUrl

        person.idNumber = EditText_person_idNumber.text.toString()

        person.name = EditText_person_relName.text.toString()

        // Contact and address fields are copied only once portal info has loaded; otherwise they
        // keep their values in person.
        if (null != accountProfile) {
                person.country = accountProfile!!.county
                person.city = accountProfile!!.city
                person.province = accountProfile!!.province
                person.phone = accountProfile!!.phone
                person.email = realNameInfo?.email
                person.county = accountProfile!!.officeAddress
                person.fax = accountProfile!!.fax

        }
        // Started for result so onFragmentResult can react when that step ends.
        startForResult(PersonAuthFragment.newInstance(person),REQUEST_B)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_GALLERY_CODE && resultCode == Activity.RESULT_OK) {//相册
            // Only URIs that resolve to an existing file are uploaded; with maxSelectable(1) at
            // most one comes back.
            Matisse.obtainResult(data)
                    .filter { uri: Uri ->
                        File(FileProvider7.getPath(context, uri)).exists()
                    }
                    .forEach { uri: Uri ->
                        selectedImage = File(FileProvider7.getPath(context, uri))
                       presenter.uploadFiles(_mActivity,listOf(File(FileProvider7.getPath(context, uri))), pictureIndex)
                    }
        } else if (requestCode == REQUEST_CAMERA_CODE) {//照相
            val file = photoFile
            if (file != null && file.exists() && file.length() > 100) {
                selectedImage = file
                presenter.uploadFiles(_mActivity,listOf(file), pictureIndex)
            }
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)

        // When the auth step reports REQUEST_BACK_CODE, the same code is passed up and this
        // fragment closes too.
        if (requestCode == REQUEST_B&&resultCode==REQUEST_BACK_CODE){
            setFragmentResult(REQUEST_BACK_CODE,null)
            _mActivity.onBackPressed()
        }

    }

    companion object {
        const val REQUEST_B = 1
        const val REQUEST_BACK_CODE = -2
        /**
         * Must match the code ImageSourceClickListener passes to forResult, or gallery picks are
         * ignored.
         */
        const val REQUEST_GALLERY_CODE = 23
        const val REQUEST_CAMERA_CODE = 24

        fun create(): PersonalContractFragment {
            return PersonalContractFragment()
        }
    }

}

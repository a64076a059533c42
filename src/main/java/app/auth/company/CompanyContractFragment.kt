/*
 * Collects a company's name, business license number and three document images (business license,
 * ID card front and ID card back), uploads the images and passes everything to
 * CompanyAuthFragment. On setup it requests portal info. showPortalInfo prefills the text fields
 * and asks for the stored images, which showFileList displays and records as URLs. Each image area
 * stores its slot in selectedSlot, and permissionStorage opens the album/camera sheet.
 * onActivityResult uploads the chosen file, and showSigningResult stores the result under that
 * slot. submit validates, copies the data into enterpriseInfo and opens the next fragment with
 * request code 1.
 */
package app.auth.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.animation.LayoutAnimationController
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import app.base.fragment.MvpFragment
import app.im.account.FileUploadPresenter
import app.permission.PermissionCallback
import app.ui.contract.SigningView
import app.ui.ids.ViewIds
import app.util.GsonUtils
import com.torvatix.R
import com.torvatix.m.BaseVO
import com.torvatix.m.EmptyVO
import com.torvatix.m.signing.EnterpriseVO
import com.torvatix.m.signing.PortalInfoVO
import com.torvatix.m.signing.PortalInfoVO.PortalUserCompanyVo
import com.torvatix.m.signing.PrivateFileListVO
import com.torvatix.m.signing.PrivateFileVO
import com.torvatix.sjoem.DateUtil
import com.torvatix.sjoem.FileProvider7
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.loadUrl
import com.flyco.dialog.widget.ActionSheetDialog
import com.zhihu.matisse.Matisse
import java.io.File
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * @Description:    公司签署
 */
internal class CompanyContractFragment : MvpFragment<FileUploadPresenter>(), SigningView, PermissionCallback {

    private var photoPath: String? = null
    /**
     * permissionCamera creates this file at photoPath, and onActivityResult reads it for request
     * code 24.
     */
    private var cameraFile: File? = null
    /**
     * Decides which image the next upload fills: 0 is the business license, 1 the ID card front
     * and any other value the ID card back. The click listeners set it and showSigningResult reads
     * it.
     */
    var selectedSlot = 0
    /**
     * The three image URLs are filled by showFileList or by uploads. validateInput requires all
     * three, and submit copies them into enterpriseInfo.
     */
    private var businessLicenseUrl: String? = null
    private var identityFrontUrl: String? = null
    private var identityBackUrl: String? = null
    /**
     * Built on the first showPhotoDialog call and reused afterwards; CameraOptionListener
     * dismisses it.
     */
    var optionDialog: ActionSheetDialog? = null

    /**
     * One instance is reused across submits, so fields that are not overwritten keep their earlier
     * values.
     */
    private var enterpriseInfo = EnterpriseVO()

    /**
     * The local file being uploaded, shown in the slot's ImageView when showSigningResult runs.
     */
    private var pendingFile: File? = null
    private var portalCompanyInfo: PortalUserCompanyVo? = null


    companion object {
        fun create(): CompanyContractFragment {
            return CompanyContractFragment()
        }
    }


    /**
     * Serializes the three stored URLs to a JSON list in the order license, front, back, and
     * showFileList reads indices 0 to 2 in that order. If any URL is null, the !! throws and null
     * is returned, so no file list request is sent.
     */
    private fun buildImageBody(vo: PortalUserCompanyVo): String? {
        return try {
            val mutableListOf = mutableListOf<PrivateFileVO>()
            val privateFileVO1 = PrivateFileVO()
            privateFileVO1.setUrl(vo.businessLicenseImg!!)
            mutableListOf.add(privateFileVO1)
            val privateFileVO2 = PrivateFileVO()
            privateFileVO2.setUrl(vo.identityCardFront!!)
            mutableListOf.add(privateFileVO2)
            val privateFileVO3 = PrivateFileVO()
            privateFileVO3.setUrl(vo.identityCardBack!!)
            mutableListOf.add(privateFileVO3)
            GsonUtils.instance.toJson(
                mutableListOf
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()
            null
        }

    }


    /**
     * 签署方信息
     */
    override fun showPortalInfo(data: PortalInfoVO) {
        this.portalCompanyInfo = data.portalUserCompanyVo
        data.portalUserCompanyVo?.let {
            requireView().findViewById<EditText>(ViewIds.et_company_relName).setText(data.portalUserCompanyVo!!.name)
            requireView().findViewById<EditText>(ViewIds.et_company_idNumber)
                .setText(data.portalUserCompanyVo!!.businessLicenseNumber)

            this.portalCompanyInfo?.let {
                // The JSON list is sent with a text/plain media type.
                val mediaType: MediaType? = MediaType.parse("text/plain")

                buildImageBody(it)?.let { body ->
                    val create = RequestBody.create(mediaType, body)
                    presenter.getPrivateFileList(create)
                }
            }

        }
    }

    /**
     * 签署方信息
     */
    override fun showFileList(data: PrivateFileListVO) {
        // uploadUrl values become the URLs submitted later, while url values are used only for
        // display. The list must hold at least three entries.
        businessLicenseUrl = data.list!![0].uploadUrl
        identityFrontUrl = data.list!![1].uploadUrl
        identityBackUrl = data.list!![2].uploadUrl
        data.list?.let {
            requireView().findViewById<ImageView>(ViewIds.ImageView_auth_3).loadUrl(
                data.list!![0].url
            )
            requireView().findViewById<ImageView>(ViewIds.ImageView_auth_4).loadUrl(
                data.list!![1].url
            )
            requireView().findViewById<ImageView>(ViewIds.ImageView_auth_5).loadUrl(
                data.list!![2].url
            )

        }
    }

    override fun showSigningResult(data: Any) {

        //默认显示为营业执照 选择不同图片后上传显示相应图片
        when (selectedSlot) {
            0 -> {
                businessLicenseUrl = data.toString()
                requireView().findViewById<ImageView>(ViewIds.ImageView_auth_3).loadUrl(pendingFile)
            }
            1 -> {
                identityFrontUrl = data.toString()
                requireView().findViewById<ImageView>(ViewIds.ImageView_auth_4).loadUrl(pendingFile)
            }
            else -> {
                identityBackUrl = data.toString()
                requireView().findViewById<ImageView>(ViewIds.ImageView_auth_5).loadUrl(pendingFile)
            }
        }

    }

    override fun showBaseResult(data: BaseVO) {

    }

    override fun declineStorage() {
        toast("您拒绝存储权限了")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_company_contract
    }

    override fun initEventAndData() {
        requireView().findViewById<Toolbar>(ViewIds.toolbar)
            .setNavigationOnClickListener(CompanyBackClickListener(this))
        requireView().findViewById<Button>(ViewIds.bt_to_next)
            .setOnClickListener(CompanyNoDoubleClickListener(this))
        requireView().findViewById<LinearLayout>(ViewIds.linearLayout_person_business_license)
            .setOnClickListener(BusinessLicenseClickListener(this))
        requireView().findViewById<LinearLayout>(ViewIds.linearLayout_person_post_img)
            .setOnClickListener(PostImageClickListener(this))
        requireView().findViewById<LinearLayout>(ViewIds.linearLayout_person_reverse_img)
            .setOnClickListener(ReverseImageClickListener(this))

        presenter.getPortalInfo(
            EmptyVO()
        )
    }

    /**
     * 证件检查
     * @return Boolean
     */
    private fun validateInput(): Boolean {
        // Checks run in order and only the first failure is toasted. The name needs at least 2
        // characters and the license number at least 15, so a 14-character number fails. Then the
        // license image is checked, and then both ID images.
        return when {
            TextUtils.isEmpty(requireView().findViewById<EditText>(ViewIds.et_company_relName).text.toString()) ||
                    requireView().findViewById<EditText>(ViewIds.et_company_relName).text.toString().length < 2 -> {
                toast("请输入正确的公司名称")
                false
            }
            TextUtils.isEmpty(requireView().findViewById<EditText>(ViewIds.et_company_idNumber).text.toString()) ||
                    requireView().findViewById<EditText>(ViewIds.et_company_idNumber).text.toString().length < 15 -> {
                toast("请输入正确的营业执照号码！")
                false
            }
            TextUtils.isEmpty(businessLicenseUrl) -> {
                toast("请上传营业执照！")
                false
            }
            TextUtils.isEmpty(identityFrontUrl) || TextUtils.isEmpty(identityBackUrl) -> {
                toast("请上传法人身份证！")
                false
            }
            else -> true
        }
    }

    /**
     * 照片弹框显示
     */
    fun showPhotoDialog() {

        // The sheet is built only once; later calls just reshow it if it is hidden.
        if (optionDialog == null) {
            val strings = arrayOf(
                getString(R.string.albums), getString(
                    R.string.take_a_photo
                )
            )

            optionDialog =
                ActionSheetDialog(activity, strings, null)

            optionDialog?.run {
                isTitleShow(false)
                layoutAnimation(null as LayoutAnimationController?)
                cancelText(getString(R.string.cancel))

                show()

                // The item listener is attached after show(); CameraOptionListener chooses between
                // album and camera.
                setOnOperItemClickL(CameraOptionListener(this@CompanyContractFragment))
            }
        } else {
            if (optionDialog?.isShowing == false) {
                optionDialog?.show()
            }
        }
    }

    /**
     * 表单提交
     */
    fun submit() {
        if (!validateInput()) return
        enterpriseInfo.run {
            businessLicenseImg = businessLicenseUrl
            identityCardFront = identityFrontUrl
            identityCardBack = identityBackUrl
            name = requireView().findViewById<EditText>(ViewIds.et_company_relName).text.toString()
            businessLicenseNumber = requireView().findViewById<EditText>(ViewIds.et_company_idNumber).text.toString()
            // Contact and address fields are copied only if portal info has loaded; otherwise
            // enterpriseInfo keeps what it already had.
            portalCompanyInfo?.let {
                officeCounty = it.officeCounty
                officeCity = it.officeCity
                officeProvince = it.officeProvince
                phone = it.phone
                companyEmail = it.companyEmail
                officeAddress = it.officeAddress
                fax = it.fax
                businessPeopleName = it.businessPeopleName
            }
        }
        // Request code 1 is matched in onFragmentResult.
        startForResult(CompanyAuthFragment.newInstance(enterpriseInfo), 1)



    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only selections whose resolved path exists are uploaded, and maxSelectable(1) limits
        // this to one file.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            val mSelected = Matisse.obtainResult(data)
            val urlList = mSelected.filter {
                File(FileProvider7.getPath(context, it)).exists()
            }

            urlList.forEach {
                pendingFile = File(FileProvider7.getPath(context, it))

                presenter.uploadFiles(_mActivity, listOf(File(FileProvider7.getPath(context, it))))
            }
        } else if (requestCode == 24) {
            val file = cameraFile
            if (file != null && file.exists() && file.length() > 100) {
                pendingFile = file

                presenter.uploadFiles(_mActivity, arrayListOf(file))
            }
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, bundle: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, bundle)
        // When the fragment started by submit returns -2, the same code is passed to this
        // fragment's caller and the screen is closed.
        if (requestCode == 1 && resultCode == -2) {
            setFragmentResult(-2, null)
            _mActivity.onBackPressed()
        }
    }

    override fun onCodeError(errorCode: Int, msg: String) {

    }


    override fun onRequestStart() {
        // The loading dialog stays up until onRequestEnd.
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun permissionCamera() {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The file is named with a DateUtil.getLongData timestamp inside the imageMd directory. It
        // is created in advance, and a failure to create it is ignored.
        photoPath = FileUtils.getInstance().imageMd + "/" + DateUtil.getLongData() + ".jpg"
        cameraFile = File(photoPath!!)
        if (!cameraFile!!.exists()) {
            try {
                cameraFile!!.createNewFile()
            } catch (e: IOException) {
            }

        }
        val photoUri = FileProvider7.getUriForFile(
            activity,
            cameraFile
        )
        // The camera app writes the photo to cameraFile through this FileProvider7 URI, and
        // request code 24 routes the result to onActivityResult.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(captureIntent, 24)
    }

    override fun permissionStorage() {
        // Once storage access is granted, the album/camera sheet opens.
        showPhotoDialog()
    }


}

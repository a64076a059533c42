/*
 * A form for an enterprise's contact and office details, prefilled from an EnterpriseVO passed in
 * the fragment arguments, which is validated and then sent as a JSON body through the presenter's
 * requestBase. Province, city and county names are parsed from the asset "ssq.txt" into three
 * index-aligned nested lists that feed a three-level picker. When parsing ends, msgParsed is
 * posted to a handler bound to this fragment. The toolbar, address row and commit button each get
 * a listener object holding this fragment. A successful response sets fragment result -2 and goes
 * back.
 */
package app.auth.company

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.base.fragment.MvpFragment
import app.im.account.FileUploadPresenter
import app.ui.contract.SigningView
import app.ui.ids.ViewIds
import app.util.CommonUtils
import app.util.GsonUtils
import com.torvatix.R
import com.torvatix.m.BaseVO
import com.torvatix.m.signing.EnterpriseVO
import com.torvatix.m.signing.PortalInfoVO
import com.torvatix.m.signing.PrivateFileListVO
import com.torvatix.m.signing.Province
import com.torvatix.sjoem.pickerview.OptionsPickerView
import java.util.ArrayList
import java.util.HashMap

/**
 * 文件说明：企业电子合同
 */
class CompanyAuthFragment : MvpFragment<FileUploadPresenter>(), SigningView {
    /**
     * Built with this fragment; onDestroyView empties its queue so no queued message is handled
     * after the view is gone.
     */
    private val handler: CompanyParseHandler = CompanyParseHandler(this)
    var loadThread: Thread? = null
    private var enterprise: EnterpriseVO? = null
    /**
     * The three lists share indexes: cityNames[i] holds the cities of provinceNames[i], and
     * countyNames[i][j] holds the counties of city j in province i.
     */
    var provinceNames = ArrayList<String>()
    val cityNames = ArrayList<ArrayList<String>>()
    val countyNames = ArrayList<ArrayList<ArrayList<String>>>()
    /**
     * Nullable, but buildRequestParams recreates it if null and clears it before every use, so no
     * keys carry over between submits.
     */
    private var formParams: HashMap<String, String>? = HashMap()
    /**
     * An empty string means no region is chosen; validateForm rejects the form if any of the three
     * is empty.
     */
    var officeProvince = ""
    var officeCity = ""
    var officeCounty = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_company_contract2
    }

    /**
     * The argument is read with the same enterpriseKey that newInstance writes, and fields are
     * filled before any listener is attached.
     */
    override fun initEventAndData() {
        if (arguments != null) {
            enterprise = arguments!!.getParcelable(enterpriseKey)
            fillFields()
        }
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener(
            CompanyFragmentBackListener(this)
        )
        // Queued after the prefill, so the handler's work starts with the fields already set.
        handler.sendEmptyMessage(msgInit)
        requireView().findViewById<RelativeLayout>(ViewIds.relativeLayout_company_address).setOnClickListener(
            CompanySecondaryClickListener(this)
        )
        requireView().findViewById<Button>(ViewIds.bt_to_commit).setOnClickListener(
            CompanyActionClickListener(this)
        )
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast and returns false.
     * The contact needs at least 2 characters, and email and fax are optional.
     */
    private fun validateForm(): Boolean {
        val contactView = requireView().findViewById<EditText>(ViewIds.et_company_contact)
        if (TextUtils.isEmpty(contactView.text.toString()) || contactView.text.toString().length < 2) {
            toast("请输入正确姓名")
            return false
        }
        val phone = requireView().findViewById<EditText>(ViewIds.et_company_phone).text.toString()
        if (TextUtils.isEmpty(phone)) {
            toast("请输入联系人手机！")
            return false
        }
        // Only the leading "1" and the length are checked: "13800000000" passes, "23800000000"
        // fails and a 10-digit "1380000000" fails.
        if (!phone.startsWith("1") || phone.length != 11) {
            toast("格式不正确，请您输入正确手机号！")
            return false
        }
        val email = requireView().findViewById<EditText>(ViewIds.et_company_email).text.toString()
        if (!TextUtils.isEmpty(email)) {
            if (!CommonUtils.isEmail(email)) {
                toast("格式不正确，请您输入正确邮箱账号！")
                return false
            }
        }
        if (TextUtils.isEmpty(officeProvince)
            || TextUtils.isEmpty(officeCity)
            || TextUtils.isEmpty(officeCounty)
        ) {
            toast("请选择地区！")
            return false
        }
        val address =
            requireView().findViewById<EditText>(ViewIds.et_company_address).text.toString()
        if (TextUtils.isEmpty(address)) {
            toast("请输入办公地址！")
            return false
        }
        // An empty fax ends validation as valid. A non-empty one needs at least 6 characters, so
        // "12345" fails.
        val fax = requireView().findViewById<EditText>(ViewIds.et_company_fax).text.toString()
        if (TextUtils.isEmpty(fax)) {
            return true
        }
        if (fax.length < 6) {
            toast("传真号格式错误！")
            return false
        }
        return true
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message, not just one kind.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    /**
     * Copies the enterprise's license and ID image fields and name with !!, so a null enterprise
     * or any null field throws. That is caught, a toast is shown and null is returned, and submit
     * then sends nothing. The remaining values come from the form views and the chosen region.
     */
    private fun buildRequestParams(): String? {
        if (formParams == null) {
            formParams = HashMap()
        }
        try {
            formParams!!.clear()
            formParams!!.put("businessLicenseImg", enterprise!!.businessLicenseImg!!)
            formParams!!.put("businessLicenseNumber", enterprise!!.businessLicenseNumber!!)
            formParams!!.put("identityCardBack", enterprise!!.identityCardBack!!)
            formParams!!.put("identityCardFront", enterprise!!.identityCardFront!!)
            formParams!!.put("name", enterprise!!.name!!)
            formParams!!.put(
                "phone", requireView().findViewById<EditText>(ViewIds.et_company_phone)
                    .text.toString()
            )
            formParams!!.put(
                "companyEmail",
                requireView().findViewById<EditText>(ViewIds.et_company_email)
                    .text.toString()
            )
            formParams!!.put("officeProvince", officeProvince)
            formParams!!.put("officeCounty", officeCounty)
            formParams!!.put("officeCity", officeCity)
            formParams!!.put(
                "officeAddress",
                requireView().findViewById<EditText>(ViewIds.et_company_address)
                    .text.toString()
            )
            formParams!!.put(
                "fax", requireView().findViewById<EditText>(ViewIds.et_company_fax)
                    .text.toString()
            )
            formParams!!.put(
                "businessPeopleName",
                requireView().findViewById<EditText>(ViewIds.et_company_contact)
                    .text.toString()
            )
            return GsonUtils.instance.toJson(formParams)
        } catch (e: NullPointerException) {
            toast("网络异常")
            e.printStackTrace()
            return null
        }
    }

    /**
     * For each province, one city list and one list of county lists are built. A province or city
     * with null children still adds an empty list, which keeps the three lists aligned for the
     * picker. Entries are added to the existing lists without clearing them.
     */
    fun loadProvinces() {
        val json: String = CommonUtils.readAssetText(_mActivity, "ssq.txt")
        val list = GsonUtils.instance.fromJsonList(
            json,
            Province::class.java
        )
        for (province in list) {
            val provinceCity: ArrayList<String> = ArrayList()
            val cityCounty: ArrayList<ArrayList<String>> = ArrayList()
            val children = province.children
            if (children != null) {
                for (city in children) {
                    provinceCity.add(city.name)
                    val county: ArrayList<String> = ArrayList()
                    val children = city.children
                    if (children != null) {
                        for (ct in children) {
                            county.add(ct.name)
                        }
                    }
                    cityCounty.add(county)
                }
            }
            provinceNames.add(province.name)
            cityNames.add(provinceCity)
            countyNames.add(cityCounty)
        }
        // Tells the handler that the region lists are ready.
        handler.sendEmptyMessage(msgParsed)
    }

    /**
     * On success, result code -2 is set with no bundle before the activity's back press.
     */
    override fun showBaseResult(data: BaseVO) {
        setFragmentResult(
            -2, null
        )
        _mActivity.onBackPressed()
    }

    override fun showSigningResult(data: Any) {
    }

    override fun showPortalInfo(data: PortalInfoVO) {
    }

    override fun showFileList(data: PrivateFileListVO) {

    }

    /**
     * Validation comes first, so buildRequestParams only runs on a valid form. If it returns null,
     * submit returns silently because the toast was already shown.
     */
    fun submit() {
        if (!validateForm()) {
            return
        }
        // The JSON string is sent as a plain-text body built with okhttp3's MediaType.parse and
        // RequestBody.create.
        val charset: okhttp3.MediaType? = okhttp3.MediaType.parse("text/plain")
        val params = buildRequestParams() ?: return
        val create = okhttp3.RequestBody.create(charset, params)
        presenter.requestBase(create)
    }

    /**
     * Sets only the fields whose value is non-null, leaving the others as laid out.
     */
    private fun fillFields() {
        enterprise?.businessPeopleName?.let {
            requireView().findViewById<EditText>(ViewIds.et_company_contact).setText(it)
        }
        enterprise?.phone?.let {
            requireView().findViewById<EditText>(ViewIds.et_company_phone).setText(it)
        }
        enterprise?.companyEmail?.let {
            requireView().findViewById<EditText>(ViewIds.et_company_email).setText(it)
        }
        // Only officeProvince is tested. City and county are read with !!, and the label joins all
        // three with single spaces, e.g. "A B C".
        if (enterprise?.officeProvince != null) {
            officeProvince = enterprise!!.officeProvince!!
            officeCity = enterprise!!.officeCity!!
            officeCounty = enterprise!!.officeCounty!!
            val tvAuth = requireView().findViewById<TextView>(ViewIds.tv_company_auth)
            tvAuth.text = "${enterprise!!.officeProvince!!} " +
                    "${enterprise!!.officeCity!!} " +
                    "${enterprise!!.officeCounty!!}"
        }
        enterprise?.officeAddress?.let {
            requireView().findViewById<EditText>(ViewIds.et_company_address).setText(it)
        }
        enterprise?.fax?.let {
            requireView().findViewById<EditText>(ViewIds.et_company_fax).setText(it)
        }
    }

    /**
     * Hides the keyboard, then builds the picker with a listener holding this fragment. It is
     * shown over whatever the three region lists hold at that moment.
     */
    fun showAddressPicker() {
        closeInput()
        val pvOptions: OptionsPickerView<String> =
            OptionsPickerView.Builder(_mActivity, CompanyOptionsSelectListener(this))
                .setContentTextSize(20)
                .setBgColor(Color.WHITE)
                .setSelectOptions(0, 1)
                .setCancelColor(_mActivity.resources.getColor(R.color.T666666))
                .setSubmitColor(_mActivity.resources.getColor(R.color.red)).setTitleBgColor(
                    Color.WHITE
                ).setTextColorCenter(Color.BLACK)
                .setLineSpacingMultiplier(1.4f).setDividerColor(
                    _mActivity.resources.getColor(R.color.T999999)
                ).isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build<String>()
        // Starts the selection at the first province, city and county.
        pvOptions.setSelectOptions(0, 0, 0)
        pvOptions.setPicker(provinceNames, cityNames, countyNames)
        pvOptions.show()
    }

    /**
     * enterpriseKey is the arguments key shared by newInstance and initEventAndData. msgInit and
     * msgParsed are the handler message codes this fragment sends.
     */
    companion object {
        private const val requestCode = 1002
        var enterpriseKey = "CompanyContract2"
        var msgInit = 1
        var msgParsed = 2
        var msgSubmit = 3
        /**
         * Stores the enterprise as a parcelable argument, so initEventAndData finds it when it
         * runs.
         */
        fun newInstance(enterpriseVO: EnterpriseVO): CompanyAuthFragment {
            val args = Bundle()
            args.putParcelable(enterpriseKey, enterpriseVO)
            val fragment = CompanyAuthFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

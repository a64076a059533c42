/*
 * Collects a person's contact details (phone, optional email, a three-level region, office address
 * and optional fax) and posts them as a JSON body through the presenter. The PersonVO passed to
 * newInstance is read back from the arguments, used to prefill the form, and supplies the name and
 * ID fields of the request. Region lists come from loadRegions, which parses an asset file into
 * three index-aligned lists that feed the picker and then notifies the handler. submit runs
 * validateInput, then buildParams, then presenter.requestBase, and a later showAction sets result
 * -2 and leaves the screen.
 */
package app.auth.person

import android.os.Bundle
import android.text.TextUtils

import app.base.fragment.MvpFragment
import app.im.account.TypedFileUploadPresenter
import app.ui.contract.PortalView
import app.util.CommonUtils
import app.util.GsonUtils

import com.torvatix.R
import com.torvatix.m.BaseVO
import com.torvatix.m.signing.PersonVO
import com.torvatix.m.signing.PortalInfoVO
import com.torvatix.m.signing.PrivateFileListVO
import com.torvatix.m.signing.Province
import com.torvatix.sjoem.pickerview.OptionsPickerView
import com.torvatix.sjoem.toast.ToastUtils

import kotlinx.android.synthetic.main.fragment_personal_contract2.*

import okhttp3.MediaType
import okhttp3.RequestBody

class PersonAuthFragment internal constructor() : MvpFragment<TypedFileUploadPresenter>(), PortalView {

    override fun showPortalInfo(data: PortalInfoVO) {
    }

    override fun showFileList(data: PrivateFileListVO) {
    }

    override fun showFileState(data: Any, code: Int) {
    }

    /**
     * Of the four PortalView callbacks here, only this one has a body: it reports -2 to the
     * previous fragment and then navigates back.
     */
    override fun showAction(data: BaseVO) {
        setFragmentResult(-2, null)
        _mActivity.onBackPressed()
    }

    /**
     * Set from the arguments in initEventAndData; if it stays null, buildParams hits the caught
     * NullPointerException and nothing is sent.
     */
    private var person: PersonVO? = null
    var workerThread: Thread? = null
    var loading = false;

    /**
     * The three lists are index-aligned: cityNames[i] holds the cities of provinceNames[i], and
     * countyNames[i][j] holds the counties of city j in that province.
     */
    var provinceNames: ArrayList<String> = ArrayList()//一级选择菜单
    val cityNames: ArrayList<ArrayList<String>> = ArrayList()//二级选择菜单
    val countyNames: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()//三级选择菜单

    /**
     * 请求参数 Map
     */
    private var params: HashMap<String, String>? = HashMap()

    /**
     * validateInput requires all three region names to be non-empty before it will pass.
     */
    var province = ""
    var city = ""
    var county = ""

    private val handler = PersonParseHandler(this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_personal_contract2
    }

    /**
     * Drops pending handler messages so none is handled after the views are gone.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * The person must be read from the arguments before fillFields runs, because the form is
     * prefilled from it.
     */
    override fun initEventAndData() {
        toolbar.run {
            setNavigationOnClickListener(PersonBackListener(this@PersonAuthFragment))
        }
        arguments?.run {
            person = getParcelable(argKey)
        }
        handler.sendEmptyMessage(msgInit)
        relativeLayout_person_address.run {
            setOnClickListener(PersonSubmitClickListener(this@PersonAuthFragment))
        }
        fillFields()
        bt_next.run {
            setOnClickListener(PersonActionClickListener(this@PersonAuthFragment))
        }
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    /**
     * 表单校验
     *
     * @return 是否校验通过
     */
    private fun validateInput(): Boolean {
        // Checks run in order and the first failure picks the prompt. For example, "23800000000"
        // fails the leading-1 rule, and "1380000000" (10 digits) fails the length rule.
        var source: String?
        val startsWithOne: Boolean
        var prompt = ""

        source = et_phone.text.toString()
        prompt = if (TextUtils.isEmpty(source)) {
            "请输入联系人手机！"
        } else {
            startsWithOne = source.startsWith("1")
            if (!startsWithOne) {
                "格式不正确，请您输入正确手机号！"
            } else {
                if (source.length != 11) {
                    "格式不正确，请您输入正确手机号！"
                } else {
                    source = et_mail.text.toString()
                    // Email is optional and is only format-checked when it is non-empty.
                    if (!TextUtils.isEmpty(source) && !CommonUtils.isEmail(source)) {
                        "格式不正确，请您输入正确邮箱账号！"
                    } else {
                        // All three region parts must be set; a partial selection is treated the
                        // same as none.
                        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(county) || TextUtils.isEmpty(city)) {
                            "请选择地区！"
                        } else {
                            source = et_office_address.text.toString()
                            if (TextUtils.isEmpty(source)) {
                                "请输入办公地址！"
                            } else {
                                source = et_fax.text.toString()
                                // Fax is optional; when present it needs at least 6 characters, so
                                // "12345" fails and "123456" passes.
                                if (TextUtils.isEmpty(source) || source.length >= 6) {
                                    return true
                                } else {
                                    "传真号格式错误！"
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a check failed, because the success path returns true directly.
        toast(prompt)
        return false
    }

    /**
     * 构造请求参数
     *
     * @return 请求参数 Json 格式
     */
    private fun buildParams(): String? {
        if (params == null) {
            params = HashMap()
        }

        try {
            params?.run {
                // Clearing first keeps keys from an earlier call out of the new request.
                clear()

                // Each !! throws if the person or that field is null; the catch below turns this
                // into a toast and a null result.
                put("name", person!!.name!!)
                put("idNumber", person!!.idNumber!!)
                put("idCardImgPositive", person!!.idCardImgPositive!!)
                put("idCardImgReverse", person!!.idCardImgReverse!!)
                put("phone", et_phone.text.toString())
                put("email", et_mail.text.toString())

                put("province", province)
                put("county", county)
                put("city", city)
                put("officeAddress", et_office_address.text.toString())
                put("fax", et_fax.text.toString())

                // Returns from buildParams itself, not just from the run block, so the null return
                // below is reached only after an exception.
                return GsonUtils.instance.toJson(this)
            }
        } catch (e: NullPointerException) {
            toast("网络异常")
            e.printStackTrace()
        }

        return null
    }

    fun submit() {
        if (!validateInput()) {
            return
        }

        // A null from buildParams makes the Elvis operator return from submit, so no request is
        // sent.
        val body = RequestBody.create(MediaType.parse("text/plain"), buildParams() ?: return)

        presenter.requestBase(body)
    }

    override fun onCodeError(requestType: Int, msg: String) {
        ToastUtils.showShort(_mActivity, msg)
    }

    companion object {
        /**
         * The same key is used to store the person in newInstance and to read it back in
         * initEventAndData.
         */
        private var argKey = "PersonAuth2"
        /**
         * Message codes sent to the handler: msgInit from initEventAndData and msgDataLoaded when
         * loadRegions finishes.
         */
        var msgInit = 1
        var msgDataLoaded = 2
        var msgDone = 3

        fun newInstance(person: PersonVO): PersonAuthFragment {
            val arguments = Bundle()
            arguments.putParcelable(argKey, person)
            val fragment = PersonAuthFragment()
            fragment.arguments = arguments
            return fragment
        }

        const val requestCode = 1002
    }

    /**
     * 加载城市列表文件
     */
    fun loadRegions() {
        val fileContent = CommonUtils.readAssetText(_mActivity, "ssq.txt")
        val gson = GsonUtils.instance
        // Each parsed Province adds exactly one entry to each of the three lists below, which
        // keeps them aligned.
        val provinces = gson.fromJsonList(fileContent, Province::class.java)

        for (province in provinces) {
            val cities = ArrayList<String>()
            val countries = ArrayList<ArrayList<String>>()

            val provinceChildren = province.children
            // A province or city with no children still adds an empty list, so the index positions
            // stay matched.
            if (null != provinceChildren) {
                for (jsonBeanCity in provinceChildren) {
                    cities.add(jsonBeanCity.name)

                    val mCounty = ArrayList<String>()

                    val cityChildren = jsonBeanCity.children
                    if (null != cityChildren) {
                        for (jsonBeanCounty in cityChildren) {
                            mCounty.add(jsonBeanCounty.name)
                        }
                    }
                    countries.add(mCounty)
                }
            }

            provinceNames.add(province.name)
            cityNames.add(cities)
            countyNames.add(countries)
        }

        // Sent only after all three lists are filled, so a picker opened from here sees complete
        // data.
        handler.sendEmptyMessage(msgDataLoaded)
    }

    /**
     * 填充表单
     */
    private fun fillFields() {
        person?.phone?.let {
            et_phone.setText(it)
        }
        person?.email?.let {
            et_mail.setText(it)
        }
        // When province is present, city and county are copied with it, so the three stay
        // consistent, and the label shows all three separated by spaces.
        person?.province?.let {
            province = person?.province!!
            city = person?.city!!
            county = person?.country!!
            TextView_person_auth.text = "${person?.province!!} ${person?.city!!} ${person?.country!!}"
        }
        person?.county?.let {
            et_office_address.setText(it)
        }
        person?.fax?.let {
            et_fax.setText(it)
        }
    }

    /**
     * 弹出 Picker
     */
    fun showPicker() {
        // Closes the soft keyboard first so the picker is not covered by it.
        closeInput()
        // 弹出选择器
        val pvOptions = OptionsPickerView
            .Builder(_mActivity, PersonOptionsSelectListener(this))
            .setContentTextSize(20)
            .setBgColor(-0x1)
            .setSelectOptions(0, 1)
            .setCancelColor(_mActivity.resources.getColor(R.color.T666666))
            .setSubmitColor(_mActivity.resources.getColor(R.color.red))
            .setTitleBgColor(-0x1)
            .setTextColorCenter(-0x1000000)
            .setLineSpacingMultiplier(1.4f)
            .setDividerColor(_mActivity.resources.getColor(R.color.T999999))
            .isCenterLabel(false)
            .setBackgroundId(0x66000000)
            .build<String>()
        // Resets the selection to the first entry at every level; this overrides the builder's
        // setSelectOptions(0, 1).
        pvOptions.setSelectOptions(0, 0, 0)

        // 三级联动效果
        pvOptions.setPicker(provinceNames, cityNames, countyNames)
        // 显示
        pvOptions.show()
    }

}

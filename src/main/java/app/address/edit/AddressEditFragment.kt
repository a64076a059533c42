/*
 * Shows one saved address in an edit form and wires its buttons to listener classes that receive
 * this fragment. newInstance must create the fragment, because initEventAndData reads the address
 * back from the arguments and fills the switch, name, phone, region text and detail fields from
 * it. Those listeners reach back through hostActivity, presenter and addressVO. showCityPicker
 * opens a three-column province, city and county picker filled from AddressListFragment's shared
 * lists. Of the presenter callbacks, only four do anything: request start and end show and hide
 * the loading dialog, and showEmpty sends result 2 and leaves the screen.
 */
package app.address.edit

import android.graphics.Color
import android.os.Bundle
import app.address.AddressPresenter
import app.base.fragment.MvpFragment
import app.ui.contract.AddressView
import com.torvatix.R
import com.torvatix.m.address.RespAddressListVO
import com.torvatix.sjoem.pickerview.OptionsPickerView
import kotlinx.android.synthetic.main.fragment_address_edit.view.*

class AddressEditFragment : MvpFragment<AddressPresenter>(), AddressView {

    companion object {
        /**
         * The item is stored under the key "param", the same key initEventAndData reads, so both
         * places must change together.
         */
        fun newInstance(item: RespAddressListVO.AddressVO): AddressEditFragment {
            val fragment = AddressEditFragment()
            fragment.arguments = Bundle().apply { putSerializable("param",item) }
            return fragment
        }
    }

    // Host activity, for the click listeners outside this class.
    val hostActivity get() = _mActivity

    override fun getLayoutId(): Int = R.layout.fragment_address_edit

    // Every view access here uses view!!, so this must run only after the layout view exists.
    override fun initEventAndData() {
        view!!.toolbar.setNavigationOnClickListener(AddressBackClickListener(this))

        // Init data.
        arguments?.let {
            // If no arguments were set, addressVO stays uninitialized and the next read of it
            // throws.
            addressVO = (it.getSerializable("param") as RespAddressListVO.AddressVO)
        }

        // Update default address button.
        view!!.SwitchButton_address_edit.isChecked=(addressVO.defaultAddress==1)
        // The switch is checked before its listener is attached, so filling in the saved value
        // does not fire the listener.
        view!!.SwitchButton_address_edit.setOnCheckedChangeListener(DefaultAddressSwitchListener(this))

        // Update name.
        view!!.EditText_address_edit_name.setText(addressVO.peopleName)

        // Update phone.
        view!!.EditText_address_edit_phone.setText(addressVO.peoplePhone)

        // Update Choose Region.
        view!!.TextView_address_edit_choose_region.text =
                "${addressVO.province}${addressVO.city}${addressVO.county}"

        // Update address details.
        view!!.EditText_address_edit_address_details.setText(addressVO.address)

        // Choose Region.
        view!!.TextView_address_edit_choose_region.setOnClickListener(AddressAddClickListener(this))

        // Delete
        view!!.tv_del.setOnClickListener(DeleteAddressClickListener(this))

        // The save listener gets the fragment itself and reads the form fields from there.
        view!!.bt_save.setOnClickListener(AddressSaveClickListener(this))
    }

    fun showCityPicker() {
        closeInput()
        val pvOptions = OptionsPickerView.Builder(
                _mActivity,
                RegionSelectListener(this))
                .setTitleText("城市选择")
                .setContentTextSize(20)
                .setBgColor(Color.WHITE)
                .setSelectOptions(0, 1)
                .setCancelColor(_mActivity.resources.getColor(R.color.red))
                .setSubmitColor(_mActivity.resources.getColor(R.color.red))
                .setTitleBgColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .setLineSpacingMultiplier(1.4F)
                .setDividerColor(_mActivity.resources.getColor(R.color.T999999))
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build<String>()
        // After build, all three columns start at index 0, the first province, city and county.
        pvOptions.setSelectOptions(0, 0, 0)
        // 三级联动效果
        pvOptions.setPicker(
                AddressListFragment.provinces,
                AddressListFragment.cities,
                AddressListFragment.counties
        )
        // The chosen region comes back through RegionSelectListener, which was given this
        // fragment.
        pvOptions.show()
    }

    override fun showAddressList(list: RespAddressListVO) {

    }

    override fun showEmpty() {
        // Result code 2 with no bundle goes to the previous screen before this one is popped.
        setFragmentResult(2, null)
        _mActivity.onBackPressed()
    }

    override fun onCodeError(code: Int, msg: String) {

    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    // This is set only in initEventAndData. The delete listener reads its id, so no listener may
    // run before that.
    lateinit var addressVO: RespAddressListVO.AddressVO
}

/*
 * Collects a recipient's name, phone, region and detail address into one AddressVO that the
 * fragment owns. initEventAndData hands this fragment to four listener objects for the toolbar,
 * save button, region field and default switch, and the save listener later sends the address to
 * the presenter. showCityPicker closes the keyboard and opens a three-level region picker built
 * from AddressListFragment's shared lists. onRequestStart and onRequestEnd show and hide the
 * loading dialog, and showEmpty returns result code 2 and leaves the screen.
 */
package app.address.edit

import android.graphics.Color
import android.os.Bundle
import app.address.AddressPresenter
import app.base.fragment.MvpFragment
import app.ui.contract.AddressView
import com.torvatix.R
import com.torvatix.m.address.RespAddressListVO
import com.torvatix.m.address.RespAddressListVO.AddressVO
import com.torvatix.sjoem.pickerview.OptionsPickerView
import kotlinx.android.synthetic.main.fragment_address_new.*

class AddressNewFragment : MvpFragment<AddressPresenter>(), AddressView {
    companion object {
        /**
         * newInstance takes no arguments, so the editor always starts from the empty address
         * below.
         */
        fun newInstance() = AddressNewFragment()
    }

    // Address being edited; starts as an empty AddressVO.
    var address = AddressVO()

    override fun getLayoutId(): Int {
        return R.layout.fragment_address_new
    }

    override fun initEventAndData() {
        // The back and save listeners reach the fragment's activity, views, address and presenter
        // through the reference passed here.
        toolbar.setNavigationOnClickListener(AddressNewBackClickListener(this))
        bt_save.setOnClickListener(AddressNewSaveClickListener(this))
        TextView_address_edit_choose_region.setOnClickListener(AddressClickListener(this))
        SwitchButton_address_edit.setOnCheckedChangeListener(DefaultAddressCheckListener(this))
    }

    fun showCityPicker() {
        // Input is closed before the picker opens.
        closeInput()
        // RegionPickListener is built with this fragment and serves as the picker's selection
        // callback.
        OptionsPickerView.Builder(_mActivity, RegionPickListener(this))
            .setTitleText("城市选择")
            .setContentTextSize(20)
            .setBgColor(Color.WHITE)
            .setSelectOptions(0, 1)
            .setCancelColor(_mActivity.resources.getColor(R.color.red))
            .setSubmitColor(_mActivity.resources.getColor(R.color.red))
            .setTitleBgColor(Color.WHITE)
            .setTextColorCenter(Color.BLACK)
            .setLineSpacingMultiplier(1.4f)
            .setDividerColor(_mActivity.resources.getColor(R.color.T999999))
            .isCenterLabel(false)
            .setBackgroundId(0x66000000)
            .build<Any>().apply {
                // Opens on the first province, city and county.
                setSelectOptions(0, 0, 0)
                // The shared lists are filled by AddressListFragment.loadRegionData and set to
                // null in its onDestroyView. Their indices must line up across the three levels.
                setPicker(
                    AddressListFragment.provinces,
                    AddressListFragment.cities,
                    AddressListFragment.counties
                )
            }.show()
    }

    override fun onCodeError(code: Int, msg: String) {
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
    }

    override fun onRequestStart() {
        // The loading dialog stays up for the length of each request.
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun showAddressList(list: RespAddressListVO) {
    }

    // Sends result code 2 and goes back; AddressListFragment reacts when request 1 returns code 2.
    override fun showEmpty() {
        // No bundle is attached, so the caller receives only the code and not the address object.
        setFragmentResult(2, null)
        _mActivity.onBackPressed()
    }
}

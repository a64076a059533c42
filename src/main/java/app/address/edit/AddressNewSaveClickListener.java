/*
 * Handles the save button of the address editor. It reads the name, phone and detail fields from
 * the fragment's view and checks them, along with the province already stored on the fragment's
 * address. When every check passes it copies the three texts onto that address and calls the
 * presenter's saveAddress. Each field is looked up again by id every time it is used instead of
 * being kept. Because the address object belongs to the fragment, the save sends whatever the
 * other listeners have already put on it.
 */
package app.address.edit;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.ui.ids.ViewIds;
import app.util.CommonUtils;

import com.torvatix.m.address.RespAddressListVO;

import kotlin.jvm.internal.Intrinsics;

/**
 * Validates the address form in a fixed order and saves only when every check passes.
 */
public final class AddressNewSaveClickListener implements View.OnClickListener {
    public final AddressNewFragment fragment;

    public AddressNewSaveClickListener(AddressNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // getView() must be non-null, so clicks count only while the fragment's view exists. The
        // checkExpressionValueIsNotNull after each lookup throws if an id is missing from the
        // layout.
        EditText editText_address_edit_name = (EditText) fragment.getView().findViewById(ViewIds.EditText_address_edit_name);
        Intrinsics.checkExpressionValueIsNotNull(editText_address_edit_name, "EditText_address_edit_name");
        // Each failed check shows one toast and returns, so only the first problem is reported and
        // nothing is saved.
        if (TextUtils.isEmpty(editText_address_edit_name.getText())) {
            fragment.toast("请填写收货人姓名");
            return;
        }
        // Each step looks the view up again instead of reusing the one above, and both lookups
        // return the same EditText.
        EditText editText_address_edit_name1 = (EditText) fragment.getView().findViewById(ViewIds.EditText_address_edit_name);
        Intrinsics.checkExpressionValueIsNotNull(editText_address_edit_name1, "EditText_address_edit_name");
        // Length counts characters as typed, with no trimming, so two spaces pass.
        if (editText_address_edit_name1.getText().length() < 2) {
            // Example: the name "A" passes the empty check, but its length 1 is below 2, so this
            // toast shows and the phone is never examined.
            fragment.toast("收货人姓名最少两个文字");
            return;
        }
        EditText editText_address_edit_phone = (EditText) fragment.getView().findViewById(ViewIds.EditText_address_edit_phone);
        Intrinsics.checkExpressionValueIsNotNull(editText_address_edit_phone, "EditText_address_edit_phone");
        if (TextUtils.isEmpty(editText_address_edit_phone.getText())) {
            fragment.toast("请输入手机号码");
            return;
        }
        EditText editText_address_edit_phone1 = (EditText) fragment.getView().findViewById(ViewIds.EditText_address_edit_phone);
        Intrinsics.checkExpressionValueIsNotNull(editText_address_edit_phone1, "EditText_address_edit_phone");
        // The empty check above runs first, so this only judges non-empty text.
        if (!CommonUtils.isPhoneNumber(editText_address_edit_phone1.getText().toString())) {
            fragment.toast("手机号码格式不对");
            return;
        }
        // The province is not a text field; it is read from the address object, so it must already
        // have been set by a region pick.
        if (TextUtils.isEmpty(fragment.getAddress().getProvince())) {
            fragment.toast("请填写收货人城市");
            return;
        }
        EditText editText_address_edit_address_details = (EditText) fragment.getView().findViewById(ViewIds.EditText_address_edit_address_details);
        Intrinsics.checkExpressionValueIsNotNull(editText_address_edit_address_details, "EditText_address_edit_address_details");
        // The detail text is checked after the region, so a form missing both reports only the
        // region.
        if (TextUtils.isEmpty(editText_address_edit_address_details.getText())) {
            fragment.toast("请填写收货人详细地址");
            return;
        }
        // Only name, phone and detail text are copied here; region and default flag are already on
        // the same address object.
        RespAddressListVO.AddressVO addressVO = fragment.getAddress();
        EditText editText_address_edit_name2 = (EditText) fragment.getView().findViewById(ViewIds.EditText_address_edit_name);
        Intrinsics.checkExpressionValueIsNotNull(editText_address_edit_name2, "EditText_address_edit_name");
        // Values are stored as the plain, untrimmed strings from getText(), exactly as they were
        // validated above.
        addressVO.setPeopleName(editText_address_edit_name2.getText().toString());
        RespAddressListVO.AddressVO adressVo = fragment.getAddress();
        EditText editText_address_edit_phone2 = (EditText) fragment.getView().findViewById(ViewIds.EditText_address_edit_phone);
        Intrinsics.checkExpressionValueIsNotNull(editText_address_edit_phone2, "EditText_address_edit_phone");
        adressVo.setPeoplePhone(editText_address_edit_phone2.getText().toString());
        RespAddressListVO.AddressVO adressVo2 = fragment.getAddress();
        EditText editText_address_edit_address_details2 = (EditText) fragment.getView().findViewById(ViewIds.EditText_address_edit_address_details);
        Intrinsics.checkExpressionValueIsNotNull(editText_address_edit_address_details2, "EditText_address_edit_address_details");
        // These setters run only after all six checks pass, so a rejected form leaves the address
        // object untouched.
        adressVo2.setAddress(editText_address_edit_address_details2.getText().toString());
        // The same address object is passed on, carrying every change made by the other listeners.
        fragment.getPresenter().saveAddress(fragment.getAddress());
    }
}

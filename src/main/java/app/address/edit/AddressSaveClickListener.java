/*
 * Validates the address edit form when save is tapped. Only when every check passes does it copy
 * the form into the page's address object and hand that object to the presenter to save. The
 * checks run in a fixed order and stop at the first failure with a toast: empty name, name shorter
 * than two characters, empty phone, phone rejected by CommonUtils.isPhoneNumber, no province, and
 * empty detail address. The province is read from the address object, which the region picker
 * fills, not from a text field.
 */
package app.address.edit;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.ui.ids.ViewIds;
import app.util.CommonUtils;

public final class AddressSaveClickListener implements View.OnClickListener {
    public final AddressEditFragment page;

    public AddressSaveClickListener(AddressEditFragment page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = (EditText) this.page.getView().findViewById(ViewIds.EditText_address_edit_name);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(editText, "EditText_address_edit_name");
        if (TextUtils.isEmpty(editText.getText())) {
            this.page.toast("请填写收货人姓名");
            return;
        }
        editText = (EditText) this.page.getView().findViewById(ViewIds.EditText_address_edit_name);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(editText, "EditText_address_edit_name");
        // The length counts chars, so a one-character name is rejected and a two-character name is
        // accepted.
        if (editText.getText().length() < 2) {
            this.page.toast("收货人姓名最少两个文字");
            return;
        }
        editText = (EditText) this.page.getView().findViewById(ViewIds.EditText_address_edit_phone);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(editText, "EditText_address_edit_phone");
        if (TextUtils.isEmpty(editText.getText())) {
            this.page.toast("请输入手机号码");
            return;
        }
        editText = (EditText) this.page.getView().findViewById(ViewIds.EditText_address_edit_phone);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(editText, "EditText_address_edit_phone");
        // A phone number that passes continues to the remaining checks; one that fails skips to
        // the final toast at the bottom.
        if (CommonUtils.isPhoneNumber(editText.getText().toString())) {
            // The region has no text field of its own, so an empty province means the picker was
            // never used for this address.
            if (TextUtils.isEmpty(this.page.getAddressVO().getProvince())) {
                this.page.toast("请填写收货人城市");
                return;
            }
            editText = (EditText) this.page.getView().findViewById(ViewIds.EditText_address_edit_address_details);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(editText, "EditText_address_edit_address_details");
            if (TextUtils.isEmpty(editText.getText())) {
                this.page.toast("请填写收货人详细地址");
                return;
            }
            EditText editName = (EditText) this.page.getView().findViewById(ViewIds.EditText_address_edit_name);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(editName, "EditText_address_edit_name");
            // The text fields are written into the shared address object only after every check
            // passes, so a rejected save leaves the object's name, phone and detail untouched.
            this.page.getAddressVO().setPeopleName(editName.getText().toString());

            EditText editPhone = (EditText) this.page.getView().findViewById(ViewIds.EditText_address_edit_phone);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(editPhone, "EditText_address_edit_phone");
            this.page.getAddressVO().setPeoplePhone(editPhone.getText().toString());

            EditText editAddress = (EditText) this.page.getView().findViewById(ViewIds.EditText_address_edit_address_details);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(editAddress, "EditText_address_edit_address_details");
            this.page.getAddressVO().setAddress(editAddress.getText().toString());

            // The presenter gets the page's own address object, which also carries the region and
            // default flag set by the picker and switch listeners.
            this.page.getPresenter().saveAddress(this.page.getAddressVO());
            return;
        }
        this.page.toast("手机号码格式不对");
    }
}

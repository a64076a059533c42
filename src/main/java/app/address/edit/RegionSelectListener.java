/*
 * Applies a province, city and county chosen in the options picker to the edit page. It reads
 * three nested lists kept statically on the address list page: cities are indexed by province, and
 * counties by province and then city. Each chosen name goes into the page's address object, and
 * the joined names appear in the region text view. The province is set unconditionally, but the
 * city and county are set only when their lists hold an entry at the chosen positions; otherwise
 * the object keeps its earlier value. If any of the three lists is null, a NullPointerException is
 * thrown before the text is updated.
 */
package app.address.edit;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import com.torvatix.m.address.RespAddressListVO;
import com.torvatix.sjoem.pickerview.OptionsPickerView;
import com.torvatix.sjoem.widget.PaddingTextView;

import java.util.ArrayList;
import java.util.Collection;

public final class RegionSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    public final AddressEditFragment page;

    public RegionSelectListener(AddressEditFragment page) {
        this.page = page;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        // txt builds the label. The province and city are each followed by two spaces, and the
        // county ends the label. For example, picks 0, 1 and 2 give the province, two spaces, the
        // city, two spaces, and then the county.
        StringBuilder txt = new StringBuilder();
        StringBuilder abc = new StringBuilder();
        ArrayList<String> options1Items = AddressListFragment.Companion.getProvinces();
        if (options1Items == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        // options1 indexes the provinces with no bounds check, so it must be a valid position, or
        // get throws.
        txt.append(abc.append(options1Items.get(options1)).append("  ").toString());
        RespAddressListVO.AddressVO addressVO = this.page.getAddressVO();
        ArrayList<String> options1Items2 = AddressListFragment.Companion.getProvinces();
        if (options1Items2 == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        Object obj = options1Items2.get(options1);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(obj, "AddressFragment.options1Items!![options1]");
        addressVO.setProvince((String) obj);

        // City, only if the chosen province has one at this position
        ArrayList<ArrayList<String>> options2Items = AddressListFragment.Companion.getCities();
        if (options2Items == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        // If this province has an empty city list, the city step is skipped entirely, so neither
        // the label nor the address object's city changes here.
        if (!((Collection) options2Items.get(options1)).isEmpty()) {
            options2Items = AddressListFragment.Companion.getCities();
            if (options2Items == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            // size() > options2 guards the index. With three cities, positions 0 to 2 are used and
            // position 3 is skipped.
            if (options2Items.get(options1).size() > options2) {
                StringBuilder abc2 = new StringBuilder();
                options2Items = AddressListFragment.Companion.getCities();
                if (options2Items == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                txt.append(abc2.append(options2Items.get(options1).get(options2)).append("  ").toString());
                RespAddressListVO.AddressVO addressVO1 = this.page.getAddressVO();
                ArrayList<ArrayList<String>> options2Items2 = AddressListFragment.Companion.getCities();
                if (options2Items2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                Object obj2 = options2Items2.get(options1).get(options2);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(obj2, "AddressFragment.options2…ems!![options1][options2]");
                addressVO1.setCity((String) obj2);
            }
        }

        // County, only if the chosen city has one at this position
        ArrayList<ArrayList<ArrayList<String>>> options3Items = AddressListFragment.Companion.getCounties();
        if (options3Items == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        // The county is reached only if every level passes in turn: the province's list of city
        // groups is non-empty, it has a group at options2, that group is non-empty, it has an
        // entry at options3, and that entry is not null.
        if (!((Collection) options3Items.get(options1)).isEmpty()) {
            options3Items = AddressListFragment.Companion.getCounties();
            if (options3Items == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            if (options3Items.get(options1).size() > options2) {
                options3Items = AddressListFragment.Companion.getCounties();
                if (options3Items == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                if (!((Collection) options3Items.get(options1).get(options2)).isEmpty()) {
                    options3Items = AddressListFragment.Companion.getCounties();
                    if (options3Items == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    if (options3Items.get(options1).get(options2).size() > options3) {
                        options3Items = AddressListFragment.Companion.getCounties();
                        if (options3Items == null) {
                            kotlin.jvm.internal.Intrinsics.throwNpe();
                            throw null;
                        }
                        // A null county name is skipped rather than appended, so the label then
                        // ends with the city's two trailing spaces.
                        if (options3Items.get(options1).get(options2).get(options3) != null) {
                            options3Items = AddressListFragment.Companion.getCounties();
                            if (options3Items == null) {
                                kotlin.jvm.internal.Intrinsics.throwNpe();
                                throw null;
                            }
                            txt.append(options3Items.get(options1).get(options2).get(options3));
                            RespAddressListVO.AddressVO addressVO2 = this.page.getAddressVO();
                            ArrayList<ArrayList<ArrayList<String>>> options3Items2 = AddressListFragment.Companion.getCounties();
                            if (options3Items2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwNpe();
                                throw null;
                            }
                            Object obj3 = options3Items2.get(options1).get(options2).get(options3);
                            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(obj3, "AddressFragment.options3…ons1][options2][options3]");
                            addressVO2.setCounty((String) obj3);
                        }
                    }
                }
            }
        }
        // The label is replaced whole on each selection, so text from an earlier pick never
        // remains, even when the address object still holds an older city or county.
        TextView tvOption2 = (PaddingTextView) this.page.getView().findViewById(ViewIds.TextView_address_edit_choose_region);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tvOption2, "TextView_address_edit_choose_region");
        tvOption2.setText(txt.toString());
    }
}

/*
 * Handles the result of a three-level options picker: the picked indices select a province, city
 * and county from static lists held by the address-list fragment's companion, copy each found name
 * onto the fragment's address object and join them into the text of the region label. The lists
 * are nested in parallel, with cities grouped per province index and counties per province and
 * city index, so options2 and options3 only mean something inside the chosen parent.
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

import kotlin.jvm.internal.Intrinsics;

public final class RegionPickListener implements OptionsPickerView.OnOptionsSelectListener {
    public final AddressNewFragment fragment;

    public RegionPickListener(AddressNewFragment fragment) {
        this.fragment = fragment;
    }

    // Builds the region label from the picked province, city and county and stores them on the address.
    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        // tx2 accumulates the whole label, while tx and tx4 are scratch builders for a single
        // segment each.
        StringBuilder tx2 = new StringBuilder();
        StringBuilder tx = new StringBuilder();
        // Each list is re-read from the companion before every use, and a null list raises a
        // NullPointerException instead of skipping that level.
        ArrayList<String> provinces = AddressListFragment.Companion.getProvinces();
        if (provinces == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The province segment is always written, followed by two spaces as the separator before
        // the city.
        tx2.append(tx.append(provinces.get(options1)).append("  ").toString());
        RespAddressListVO.AddressVO addressVo3 = fragment.getAddress();
        ArrayList<String> provinces2 = AddressListFragment.Companion.getProvinces();
        if (provinces2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Object obj = provinces2.get(options1);
        Intrinsics.checkExpressionValueIsNotNull(obj, "AddressFragment.options1Items!![options1]");
        // The province has no range check, so options1 must be a valid index of the province list
        // or the lookup throws.
        addressVo3.setProvince((String) obj);
        ArrayList<ArrayList<String>> cities = AddressListFragment.Companion.getCities();
        if (cities == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Object provinceCities = cities.get(options1);
        Intrinsics.checkExpressionValueIsNotNull(provinceCities, "AddressFragment.options2Items!![options1]");
        // The city is optional: a province with no cities, or an options2 past the end of its city
        // list, leaves the label without a city segment and keeps whatever city the address
        // already held.
        if (!((Collection<?>) provinceCities).isEmpty()) {
            ArrayList<ArrayList<String>> cities2 = AddressListFragment.Companion.getCities();
            if (cities2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (cities2.get(options1).size() > options2) {
                StringBuilder tx4 = new StringBuilder();
                ArrayList<ArrayList<String>> cities3 = AddressListFragment.Companion.getCities();
                if (cities3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // For example, with province "A" at options1 and city "B" at options2, the label
                // so far reads "A  B  ".
                tx2.append(tx4.append(cities3.get(options1).get(options2)).append("  ").toString());
                RespAddressListVO.AddressVO addressVo4 = fragment.getAddress();
                ArrayList<ArrayList<String>> cities4 = AddressListFragment.Companion.getCities();
                if (cities4 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Object obj2 = cities4.get(options1).get(options2);
                Intrinsics.checkExpressionValueIsNotNull(obj2, "AddressFragment.options2\u2026ems!![options1][options2]");
                addressVo4.setCity((String) obj2);
            }
        }
        ArrayList<ArrayList<ArrayList<String>>> counties = AddressListFragment.Companion.getCounties();
        if (counties == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Object provinceCounties = counties.get(options1);
        Intrinsics.checkExpressionValueIsNotNull(provinceCounties, "AddressFragment.options3Items!![options1]");
        // The county lookup is guarded level by level: the province must have county groups,
        // options2 must index one of them, that group must be non-empty and contain options3, and
        // the entry must be non-null; failing any check leaves out the county and keeps the
        // address's previous county.
        if (!((Collection<?>) provinceCounties).isEmpty()) {
            ArrayList<ArrayList<ArrayList<String>>> counties2 = AddressListFragment.Companion.getCounties();
            if (counties2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (counties2.get(options1).size() > options2) {
                ArrayList<ArrayList<ArrayList<String>>> counties3 = AddressListFragment.Companion.getCounties();
                if (counties3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Object cityCounties = counties3.get(options1).get(options2);
                Intrinsics.checkExpressionValueIsNotNull(cityCounties, "AddressFragment.options3\u2026ems!![options1][options2]");
                if (!((Collection<?>) cityCounties).isEmpty()) {
                    ArrayList<ArrayList<ArrayList<String>>> counties4 = AddressListFragment.Companion.getCounties();
                    if (counties4 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (counties4.get(options1).get(options2).size() > options3) {
                        ArrayList<ArrayList<ArrayList<String>>> counties5 = AddressListFragment.Companion.getCounties();
                        if (counties5 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (counties5.get(options1).get(options2).get(options3) != null) {
                            ArrayList<ArrayList<ArrayList<String>>> counties6 = AddressListFragment.Companion.getCounties();
                            if (counties6 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // The county closes the label with no trailing separator, so the
                            // example above becomes "A  B  C".
                            tx2.append(counties6.get(options1).get(options2).get(options3));
                            RespAddressListVO.AddressVO addressVo5 = fragment.getAddress();
                            ArrayList<ArrayList<ArrayList<String>>> counties7 = AddressListFragment.Companion.getCounties();
                            if (counties7 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Object obj3 = counties7.get(options1).get(options2).get(options3);
                            Intrinsics.checkExpressionValueIsNotNull(obj3, "AddressFragment.options3\u2026ons1][options2][options3]");
                            addressVo5.setCounty((String) obj3);
                        }
                    }
                }
            }
        }
        // The label is written into the fragment's layout, so this must run while the fragment has
        // a view; a missing view would fail before the text is set.
        TextView textView_address_edit_choose_region = (PaddingTextView) fragment.getView().findViewById(ViewIds.TextView_address_edit_choose_region);
        Intrinsics.checkExpressionValueIsNotNull(textView_address_edit_choose_region, "TextView_address_edit_choose_region");
        textView_address_edit_choose_region.setText(tx2.toString());
    }
}

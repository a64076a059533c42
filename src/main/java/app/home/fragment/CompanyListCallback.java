/*
 * Handles a successful company-list response: each entry gets its company name and sip passed
 * through UtilsKt.toStringForNull and is stored in the shared IMHashMap.iMCompany map by its id.
 * Only after the whole list is stored does it ask the owning fragment to rebind its pre-search
 * data. onComplete does nothing.
 */
package app.home.fragment;

import com.netease.nim.uikit.IMHashMap;
import com.netease.nim.uikit.business.recent.IMCompanyNameList;
import com.torvatix.m.msg.RespIMCompanyVO;
import com.torvatix.sjoem.UtilsKt;
import app.remote.api.ResultSubscriber;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * 企业列表回调
 */
public final class CompanyListCallback extends ResultSubscriber<RespIMCompanyVO> {
    /**
     * 成功回调
     */
    @Override
    public void onSuccees(RespIMCompanyVO respIMCompanyVO) {
        Intrinsics.checkParameterIsNotNull(respIMCompanyVO, "respIMCompanyVO");
        Iterator iterator = respIMCompanyVO.getList().iterator();

        while (iterator.hasNext()) {
            IMCompanyNameList it = (IMCompanyNameList) iterator.next();
            String value = it.companyName;
            Intrinsics.checkExpressionValueIsNotNull((Object) value, "it.companyName");
            it.companyName = UtilsKt.toStringForNull(value);
            value = it.sip;
            Intrinsics.checkExpressionValueIsNotNull((Object) value, "it.sip");
            it.sip = UtilsKt.toStringForNull(value);
            Map companyMap = IMHashMap.iMCompany;
            Intrinsics.checkExpressionValueIsNotNull(companyMap, "IMHashMap.iMCompany");
            // Keyed by id, so a later entry with the same id replaces an earlier one. The map is
            // never cleared here, so entries from earlier responses stay unless they are replaced.
            companyMap.put(it.id, it);
        }

        // Runs after the loop, so the fragment sees every entry of this response in the map.
        this.fragment.bindPreSearchData();
    }

    /**
     * 完成回调
     */
    @Override
    public void onComplete() {
    }

    /**
     * @param fragment 父类
     */
    public CompanyListCallback(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    public final BaseFragment fragment;
}

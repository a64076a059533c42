/*
 * Handles a successful company-list response. For each company it passes the name and sip through
 * UtilsKt.toStringForNull, then caches the company in the shared IMHashMap.iMCompany map under its
 * id. After the loop it asks the fragment to rebind its pre-search data. onComplete does nothing.
 */
package app.chat.ui;

import app.home.fragment.BaseFragment;

import app.remote.api.ResultSubscriber;
import com.netease.nim.uikit.IMHashMap;
import com.netease.nim.uikit.business.recent.IMCompanyNameList;
import com.torvatix.m.msg.RespIMCompanyVO;
import com.torvatix.sjoem.UtilsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class CompanyListCallback extends ResultSubscriber<RespIMCompanyVO> {
    public final BaseFragment fragment;

    public CompanyListCallback(BaseFragment baseFragment) {
        fragment = baseFragment;
    }

    @Override
    public void onSuccees(RespIMCompanyVO respIMCompanyVO) {
        Intrinsics.checkParameterIsNotNull(respIMCompanyVO, "respIMCompanyVO");
        for (IMCompanyNameList company : respIMCompanyVO.getList()) {
            String companyName = company.companyName;
            Intrinsics.checkExpressionValueIsNotNull(companyName, "it.companyName");
            company.companyName = UtilsKt.toStringForNull(companyName);
            String sip = company.sip;
            Intrinsics.checkExpressionValueIsNotNull(sip, "it.sip");
            company.sip = UtilsKt.toStringForNull(sip);
            Map iMCompany = IMHashMap.iMCompany;
            Intrinsics.checkExpressionValueIsNotNull(iMCompany, "IMHashMap.iMCompany");
            // A later company with an id already in the map replaces the earlier entry.
            iMCompany.put(company.id, company);
        }
        // Called once, after the loop, so every company in the response is already in the map when
        // the fragment rebinds.
        fragment.bindPreSearchData();
    }

    @Override
    public void onComplete() {
    }
}

// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): names IM accounts after the company
// directory that the app loads into IMHashMap (user name, else company name, else the account).
package com.netease.nim.uikit.api.wrapper;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.IMHashMap;
import com.netease.nim.uikit.business.recent.IMCompanyNameList;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class NimUserInfoProvider implements UserInfoProvider {
    /**
     * The names come from IMHashMap, so the context is not needed.
     */
    public NimUserInfoProvider(Context context) {
    }

    @Override
    public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
        IMCompanyNameList entry = account == null ? null : IMHashMap.iMCompany.get(account);
        if (entry != null && !TextUtils.isEmpty(entry.userName)) {
            return entry.userName;
        }
        if (entry != null && !TextUtils.isEmpty(entry.companyName)) {
            return entry.companyName;
        }
        return account;
    }
}

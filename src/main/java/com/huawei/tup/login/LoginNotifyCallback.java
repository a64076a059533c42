/*
 * Declares one handler for each kind of asynchronous login result. LoginNotifyManager decodes each
 * notification's JSON into the matching result type and calls exactly one of these methods for
 * each code it recognises. Implementations must supply every method, since none has a default.
 */
package com.huawei.tup.login;

public interface LoginNotifyCallback {
    public void onPasswordChangeResult(LoginOnPasswordChangeResult result);

    public void onGetLicenseTypeResult(LoginOnGetLicenseTypeResult result);

    public void onApplyLicenseResult(LoginOnApplyLicenseResult result);

    public void onRefreshLicenseFailed(LoginOnRefreshLicenseFailed result);

    public void onReleaseLicenseResult(LoginOnReleaseLicenseResult result);

    public void onActiveResult(LoginOnActiveResult result);

    public void onConfigQueryResult(LoginOnConfigQueryResult result);

    public void onSearchServerResult(LoginOnSearchServerResult result);

    public void onAuthorizeResult(LoginOnAuthorizeResult result);

    public void onUportalAuthorizeResult(LoginOnUportalAuthorizeResult result);

    public void onRefreshTokenResult(LoginOnRefreshTokenResult result);

    public void onGetNonceResult(LoginOnGetNonceResult result);

    public void onSmcAuthorizeResult(LoginOnSmcAuthorizeResult result);


    public void onFirewallDetectResult(LoginOnFirewallDetectResult result);

    public void onStgTunnelBuildResult(LoginOnStgTunnelBuildResult result);

    /**
     * Each handler runs on whatever thread calls LoginNotifyManager.OnCallback.
     */
    public void onStgDestoryTunnelResult(LoginOnStgDestoryTunnelResult result);


    public void onStgStunnelDisconnected(LoginOnStgStunnelDisconnected result);

    public void onMainSiteIsValid(LoginOnMainSiteIsValid result);


    public void onGetSiteInfoResult(LoginOnGetSiteInfoResult result);


    public void onGetMediaXVersionResult(LoginOnGetMediaXVersionResult result);

    public void onGetTempuserResult(LoginOnGetTempuserResult result);


    public void onGetPairInfoResult(LoginOnGetPairInfoResult result);


    public void onGetMediaxAccessAddrResult(LoginOnGetMediaxAccessAddrResult result);


    /**
     * These last three handlers start with a capital O, so implementations must use that exact
     * spelling; they are called for codes 44, 42 and 38 respectively.
     */
    public void OnGetCorpResourceResult(LoginOnGetCorpResourceResult result);

    public void OnLogoutResult(LoginOnLogoutResult result);

    public void OnCurrentDnsResult(LoginOnCurrentDnsResult result);
}

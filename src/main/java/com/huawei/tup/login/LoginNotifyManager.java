/*
 * Routes numbered login notifications to a LoginNotifyCallback. OnCallback masks the id down to a
 * small code, uses Gson to parse the JSON text into the result class tied to that code, and calls
 * the one matching handler. The callback is set in the constructor but held in a public field, so
 * each notification goes to whatever callback the field holds when it arrives. Codes with no case
 * are logged and then dropped.
 */
package com.huawei.tup.login;

import android.util.Log;

import com.google.gson.Gson;

public class LoginNotifyManager {
    /**
     * This field is public and mutable: reassigning it redirects later notifications, and a null
     * value makes any recognised code throw NullPointerException.
     */
    public LoginNotifyCallback callback;
    public LoginNotifyManager(LoginNotifyCallback callback){
        this.callback = callback;
    }
    /**
     * Runs synchronously on the caller's thread, so the handler finishes before this method
     * returns; malformed JSON makes Gson throw before any handler is called.
     */
    public void OnCallback(int notifyId,String result){
        // Keeps only the low 12 bits, so any higher prefix is ignored; for example, 0x5001A &
        // 0xFFF gives 0x01A, which is 26 and goes to onGetTempuserResult.
        int notifyCode = notifyId & 0xFFF;
        // A new Gson instance is created for every notification rather than shared.
        Gson gson = new Gson();
        // The masked code is logged before dispatch, including codes that then fall to default.
        Log.i("TupService","notify" + notifyCode);
        // The cases are not contiguous: 13, 20 to 22, 25, 27 and 29 to 31, among others, have no
        // handler.
        switch (notifyCode){
            case 1:
                LoginOnPasswordChangeResult ResultPassWord = gson.fromJson(result,LoginOnPasswordChangeResult.class);
                callback.onPasswordChangeResult(ResultPassWord);
                break;
            case 2:
                LoginOnGetLicenseTypeResult OnGetLicenseTypeResult = gson.fromJson(result,LoginOnGetLicenseTypeResult.class);
                callback.onGetLicenseTypeResult(OnGetLicenseTypeResult);
                break;
            case 3:
                LoginOnApplyLicenseResult OnApplyLicenseResult = gson.fromJson(result,LoginOnApplyLicenseResult.class);
                callback.onApplyLicenseResult(OnApplyLicenseResult);
                break;
            case 4:
                LoginOnRefreshLicenseFailed OnLoginOnRefreshLicenseFailed = gson.fromJson(result,LoginOnRefreshLicenseFailed.class);
                callback.onRefreshLicenseFailed(OnLoginOnRefreshLicenseFailed);
                break;
            case 5:
                LoginOnReleaseLicenseResult OnReleaseLicenseResult = gson.fromJson(result,LoginOnReleaseLicenseResult.class);
                callback.onReleaseLicenseResult(OnReleaseLicenseResult);
                break;
            case 6:
                LoginOnActiveResult OnActiveResult = gson.fromJson(result,LoginOnActiveResult.class);
                callback.onActiveResult(OnActiveResult);
                break;
            case 7:
                LoginOnConfigQueryResult OnConfigQueryResult =gson.fromJson(result,LoginOnConfigQueryResult.class);
                callback.onConfigQueryResult(OnConfigQueryResult);
                break;
            case 8:
                LoginOnSearchServerResult OnSearchServerResult = gson.fromJson(result,LoginOnSearchServerResult.class);
                callback.onSearchServerResult(OnSearchServerResult);
                break;
            case 9:
                LoginOnAuthorizeResult onAuthorizeResult = gson.fromJson(result,LoginOnAuthorizeResult.class);
                callback.onAuthorizeResult(onAuthorizeResult);
                break;
            case 10:
                LoginOnUportalAuthorizeResult onUportalAuthorizeResult = gson.fromJson(result,LoginOnUportalAuthorizeResult.class);
                callback.onUportalAuthorizeResult(onUportalAuthorizeResult);
                break;
            case 11:
                LoginOnRefreshTokenResult onRefreshTokenResult = gson.fromJson(result,LoginOnRefreshTokenResult.class);
                callback.onRefreshTokenResult(onRefreshTokenResult);
                break;
            case 12:
                LoginOnGetNonceResult onGetNonceResult = gson.fromJson(result,LoginOnGetNonceResult.class);
                callback.onGetNonceResult(onGetNonceResult);
                break;
            // Code 13 has no case, so it reaches default.
            case 14:
                LoginOnSmcAuthorizeResult onSmcAuthorizeResult = gson.fromJson(result,LoginOnSmcAuthorizeResult.class);
                callback.onSmcAuthorizeResult(onSmcAuthorizeResult);
                break;
            case 15:
                LoginOnFirewallDetectResult onFirewallDetectResult = gson.fromJson(result,LoginOnFirewallDetectResult.class);
                callback.onFirewallDetectResult(onFirewallDetectResult);
                break;
            case 16:
                LoginOnStgTunnelBuildResult onStgTunnelBuildResult = gson.fromJson(result,LoginOnStgTunnelBuildResult.class);
                callback.onStgTunnelBuildResult(onStgTunnelBuildResult);
                break;
            case 17:
                LoginOnStgDestoryTunnelResult onStgDestoryTunnelResult = gson.fromJson(result,LoginOnStgDestoryTunnelResult.class);
                callback.onStgDestoryTunnelResult(onStgDestoryTunnelResult);
                break;
            case 18:
                LoginOnStgStunnelDisconnected onStgStunnelDisconnected = gson.fromJson(result,LoginOnStgStunnelDisconnected.class);
                callback.onStgStunnelDisconnected(onStgStunnelDisconnected);
                break;
            case 19:
                LoginOnMainSiteIsValid onMainSiteIsValid = gson.fromJson(result,LoginOnMainSiteIsValid.class);
                callback.onMainSiteIsValid(onMainSiteIsValid);
                break;
            case 23:
                LoginOnGetSiteInfoResult onGetSiteInfoResult = gson.fromJson(result,LoginOnGetSiteInfoResult.class);
                callback.onGetSiteInfoResult(onGetSiteInfoResult);
                break;
            case 24:
                LoginOnGetMediaXVersionResult onGetMediaXVersionResult = gson.fromJson(result, LoginOnGetMediaXVersionResult.class);
                callback.onGetMediaXVersionResult(onGetMediaXVersionResult);
                break;
            case 26:
                LoginOnGetTempuserResult onGetTempuserResult = gson.fromJson(result,LoginOnGetTempuserResult.class);
                callback.onGetTempuserResult(onGetTempuserResult);
                break;
            case 28:
                LoginOnGetPairInfoResult onGetPairInfoResult = gson.fromJson(result,LoginOnGetPairInfoResult.class);
                callback.onGetPairInfoResult(onGetPairInfoResult);
                break;
            case 32:
                LoginOnGetMediaxAccessAddrResult onGetMediaxAccessAddrResult = gson.fromJson(result,LoginOnGetMediaxAccessAddrResult.class);
                callback.onGetMediaxAccessAddrResult(onGetMediaxAccessAddrResult);
                break;
            // Codes 38, 42 and 44 call the handlers whose names start with a capital O.
            case 38:
                LoginOnCurrentDnsResult onCurrentDnsResult = gson.fromJson(result,LoginOnCurrentDnsResult.class);
                callback.OnCurrentDnsResult(onCurrentDnsResult);
                break;
            case 42:
                LoginOnLogoutResult onLogoutResult = gson.fromJson(result,LoginOnLogoutResult.class);
                callback.OnLogoutResult(onLogoutResult);
                break;
            case 44:
                LoginOnGetCorpResourceResult onGetCorpResourceResult = gson.fromJson(result,LoginOnGetCorpResourceResult.class);
                callback.OnGetCorpResourceResult(onGetCorpResourceResult);
                break;
            // Unmatched codes, including any value above 44 after masking, are ignored: nothing is
            // parsed and no callback runs.
            default:
                break;

        }
    }
}

/*
 * Wraps the native terminal SDK in one shared TsdkManager object: getInstance(context, appPath,
 * notify) creates it, and init then wires the callback chain, passes the Android context to audio
 * and video, sends the init command and creates the feature managers that the app info turns on.
 * Every native request goes the same way: a parameter object is turned into JSON through jsonIf,
 * sent with callJniCMD, and the JSON reply is read back as a TsdkCommonResponse, where any nonzero
 * result counts as failure. The setConfigParam overloads and uninit repeat this round trip, and
 * most of them first push appPath to the service again. Callers must create the instance before
 * the no-argument getInstance() can return it, and must call init before the manager getters can
 * return anything but null.
 */
package com.huawei.ecterminalsdk.models;

import android.content.Context;

import com.huawei.AudioDeviceAndroid;
import com.huawei.ecterminalsdk.TsdkCommonResponse;
import com.huawei.ecterminalsdk.base.TsdkAppFilePathInfo;
import com.huawei.ecterminalsdk.base.TsdkAppInfoParam;
import com.huawei.ecterminalsdk.base.TsdkAvcCapsLevelInfo;
import com.huawei.ecterminalsdk.base.TsdkConfCtrlParam;
import com.huawei.ecterminalsdk.base.TsdkDeviceDpiInfo;
import com.huawei.ecterminalsdk.base.TsdkDisplayLocalInfo;
import com.huawei.ecterminalsdk.base.TsdkInit;
import com.huawei.ecterminalsdk.base.TsdkIptServiceConfigParam;
import com.huawei.ecterminalsdk.base.TsdkLocalAddress;
import com.huawei.ecterminalsdk.base.TsdkLogLevel;
import com.huawei.ecterminalsdk.base.TsdkLogParam;
import com.huawei.ecterminalsdk.base.TsdkManagerErrId;
import com.huawei.ecterminalsdk.base.TsdkNetworkInfoParam;
import com.huawei.ecterminalsdk.base.TsdkProxyParam;
import com.huawei.ecterminalsdk.base.TsdkServiceSecurityParam;
import com.huawei.ecterminalsdk.base.TsdkSetConfigParam;
import com.huawei.ecterminalsdk.base.TsdkTlsParam;
import com.huawei.ecterminalsdk.base.TsdkUninit;
import com.huawei.ecterminalsdk.models.call.TsdkCallManager;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;
import com.huawei.ecterminalsdk.models.conference.TsdkConferenceManager;
import com.huawei.ecterminalsdk.models.ctd.TsdkCtdManager;
import com.huawei.ecterminalsdk.models.eaddr.TsdkEAddrManager;
import com.huawei.ecterminalsdk.models.im.TsdkImManager;
import com.huawei.ecterminalsdk.models.login.TsdkLoginManager;

import tupsdk.Tupmedia;

/**
 * Entry point of the terminal SDK: initializes the native layer and holds the feature managers.
 */
public class TsdkManager
{
    /**
     * Log tag passed to TsdkLogUtil for every error this class reports.
     */
    public static final String TAG = "TsdkManager";

    /**
     * Callback receiver for SDK notifications
     */
    public TsdkNotify callbackNotify = null;

    /**
     * Application path handed to the JNI layer
     */
    public String appPath = null;

    /**
     * Log file path
     */
    public String logPath;

    /**
     * Maximum log file size in KB
     */
    public int maxSizeKB;

    /**
     * Number of log files
     */
    public int fileCount;

    /**
     * Log level
     */
    public TsdkLogLevel level;

    /**
     * Android context
     */
    public Context context = null;


    /**
     * Singleton instance
     */
    public static TsdkManager instance = null;

    /**
     * Application info passed to init
     */
    public TsdkAppInfoParam appInfo = null;

    /**
     * convert java to c interface
     */
    public AdaptJsonInterface jsonIf = null;

    /**
     * Set by a successful init, whatever the feature flags say; stays null before init or when
     * init fails.
     */
    public TsdkLoginManager loginManager = null;

    /**
     * Created only when init succeeds and the app info's audio and video call flag is exactly 1;
     * otherwise null.
     */
    public TsdkCallManager callManager = null;

    /**
     * Created only when init succeeds and the audio and video conference flag is exactly 1.
     */
    public TsdkConferenceManager conferenceManager = null;

    /**
     * Created only when init succeeds and the CTD flag is exactly 1.
     */
    public TsdkCtdManager ctdManager = null;

    /**
     * Created only when init succeeds and the enterprise address book flag is exactly 1.
     */
    public TsdkEAddrManager eAddrManager = null;

    /**
     * Created only when init succeeds and the IM flag is exactly 1.
     */
    public TsdkImManager imManager = null;

    /**
     * Returns the app info from the last init call that got past the null check, even if the
     * native init then failed.
     */
    public TsdkAppInfoParam getAppInfo()
    {
        return appInfo;
    }

    public TsdkCallManager getCallManager()
    {
        return callManager;
    }

    public TsdkNotify getCallbackNotify()
    {
        return callbackNotify;
    }

    public TsdkConferenceManager getConferenceManager()
    {
        return conferenceManager;
    }

    public Context getContext()
    {
        return context;
    }

    public TsdkCtdManager getCtdManager()
    {
        return ctdManager;
    }

    /**
     * Holds 0 until setConfigParam(TsdkLogParam) succeeds, as do maxSizeKB and the other log
     * getters' fields (null for the objects).
     */
    public int getFileCount()
    {
        return fileCount;
    }

    public TsdkImManager getImManager()
    {
        return imManager;
    }

    public TsdkLogLevel getLevel()
    {
        return level;
    }

    public String getLogPath()
    {
        return logPath;
    }

    public TsdkLoginManager getLoginManager()
    {
        return loginManager;
    }

    public int getMaxSizeKB()
    {
        return maxSizeKB;
    }

    public TsdkEAddrManager geteAddrManager()
    {
        return eAddrManager;
    }

    /**
     * Initializes the SDK and creates the managers for the supported features.
     */
    public int init(final TsdkAppInfoParam appInfo)
    {
        // Checks both the appPath given to the constructor and the argument, and returns a
        // parameter error without touching the native layer if either is null.
        if (appPath == null || appInfo == null)
        {
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }

        this.appInfo = appInfo;

        // The callback adapter gets the app's notify object before the service is told to use that
        // adapter, and both are set before the init command, so the native layer already has
        // somewhere to send notifications while it handles init.
        AtomCallbackAdapt.getCallbackNotify().setTsdkNotify(callbackNotify);

        jsonIf.getIfService().setTsdkCallback(AtomCallbackAdapt.getCallbackNotify());

        // The native layer gets the application path before the init command is sent.
        jsonIf.getIfService().setJniAppPath(appPath);

        // Passes the Android context to the audio device layer and the video media layer before
        // native init runs.
        AudioDeviceAndroid.SetContext(context);
        Tupmedia.getInstance().SetAndroidObjectsForVideo(context);

        TsdkInit params = new TsdkInit(appInfo);
        String paramsJson = jsonIf.getIfGson().toJson(params);
        String resultJson = jsonIf.getIfService().callJniCMD(paramsJson);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(resultJson, TsdkCommonResponse.class);
        // A nonzero result is logged and returned as is; no feature manager is created, but
        // appInfo stays as assigned above.
        if (response.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "Terminal SDK init failed. result = " + response.getResult());
            return response.getResult();
        }

        loginManager = TsdkLoginManager.getObject();

        // Each flag must equal exactly 1. For example, call flag 1 and IM flag 0 leave callManager
        // set and imManager null, so getImManager() returns null.
        if (appInfo.getSupportAudioAndVideoCall() == 1)
        {
            callManager = TsdkCallManager.getObject();
        }

        if (appInfo.getSupportAudioAndVideoConf() == 1)
        {
            conferenceManager = TsdkConferenceManager.getObject();
        }

        if (appInfo.getSupportCtd() == 1)
        {
            ctdManager = TsdkCtdManager.getObject();
        }

        if (appInfo.getSupportEnterpriseAddressBook() == 1)
        {
            eAddrManager = TsdkEAddrManager.getObject();
        }

        if (appInfo.getSupportIm() == 1)
        {
            imManager = TsdkImManager.getObject();
        }

        // Returns 0 only after native init has succeeded and the chosen managers exist.
        return 0;
    }

    public void setAndroidObjects()
    {
    }

    /**
     * get TsdkManager instance
     *
     * @return TsdkManager instance
     */
    public synchronized static TsdkManager getInstance()
    {
        // Returns null until the three-argument getInstance has run; it never creates the object.
        return instance;
    }

    /**
     * get TsdkManager instance
     *
     * @return TsdkManager instance
     */
    public synchronized static TsdkManager getInstance(Context context, String appPath, TsdkNotify notify)
    {
        // Only the first call builds the object; later calls return it and ignore their context,
        // appPath and notify arguments. Both getInstance methods are static synchronized, so they
        // lock on the class and one caller cannot see a half-built instance while another creates
        // it.
        if (instance == null)
        {
            instance = new TsdkManager(context, appPath, notify);
        }
        return instance;
    }

    /**
     * Every setConfigParam overload returns the parameter error code for a null argument without
     * calling native code, and otherwise returns the native result, where 0 means success.
     */
    public int setConfigParam(final TsdkAppFilePathInfo fileInfo)
    {
        if (fileInfo == null)
        {
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        // The application path is pushed again before each config command, as in init.
        jsonIf.getIfService().setJniAppPath(appPath);
        TsdkSetConfigParam params = new TsdkSetConfigParam(fileInfo);
        String paramsJson = jsonIf.getIfGson().toJson(params);
        String resultJson = jsonIf.getIfService().callJniCMD(paramsJson);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(resultJson, TsdkCommonResponse.class);
        if (response.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "set app file ptah info failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    /**
     * Sends the AVC capability level settings through the same JSON round trip as the other
     * overloads.
     */
    public int setConfigParam(final TsdkAvcCapsLevelInfo infoParam)
    {
        if (infoParam == null)
        {
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        jsonIf.getIfService().setJniAppPath(appPath);
        TsdkSetConfigParam params = new TsdkSetConfigParam(infoParam);
        String paramsJson = jsonIf.getIfGson().toJson(params);
        String resultJson = jsonIf.getIfService().callJniCMD(paramsJson);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(resultJson, TsdkCommonResponse.class);
        if (response.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "set avc caps level info failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    /**
     * Sends the conference control settings; the native result is returned whether or not it is 0.
     */
    public int setConfigParam(final TsdkConfCtrlParam ctrlParam)
    {
        if (ctrlParam == null)
        {
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        jsonIf.getIfService().setJniAppPath(appPath);
        TsdkSetConfigParam params = new TsdkSetConfigParam(ctrlParam);
        String paramsJson = jsonIf.getIfGson().toJson(params);
        String resultJson = jsonIf.getIfService().callJniCMD(paramsJson);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(resultJson, TsdkCommonResponse.class);
        if (response.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "set conf ctrl param failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    /**
     * Sends the device DPI info; a nonzero result is logged and passed back to the caller.
     */
    public int setConfigParam(final TsdkDeviceDpiInfo dpiInfo)
    {
        if (dpiInfo == null)
        {
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        jsonIf.getIfService().setJniAppPath(appPath);
        TsdkSetConfigParam params = new TsdkSetConfigParam(dpiInfo);
        String paramsJson = jsonIf.getIfGson().toJson(params);
        String resultJson = jsonIf.getIfService().callJniCMD(paramsJson);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(resultJson, TsdkCommonResponse.class);
        if (response.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "set device dpi info failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    /**
     * Sends the local display info through the same path as the other overloads.
     */
    public int setConfigParam(final TsdkDisplayLocalInfo displayLocalInfo)
    {
        if (displayLocalInfo == null)
        {
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        jsonIf.getIfService().setJniAppPath(appPath);
        TsdkSetConfigParam params = new TsdkSetConfigParam(displayLocalInfo);
        String paramsJson = jsonIf.getIfGson().toJson(params);
        String resultJson = jsonIf.getIfService().callJniCMD(paramsJson);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(resultJson, TsdkCommonResponse.class);
        if (response.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "set display local info failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    /**
     * Sends the IPT service config; both branches return the native result, so callers see the
     * same code either way.
     */
    public int setConfigParam(final TsdkIptServiceConfigParam config)
    {
        if (config == null)
        {
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        jsonIf.getIfService().setJniAppPath(appPath);
        TsdkSetConfigParam params = new TsdkSetConfigParam(config);
        String paramsJson = jsonIf.getIfGson().toJson(params);
        String resultJson = jsonIf.getIfService().callJniCMD(paramsJson);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(resultJson, TsdkCommonResponse.class);
        if (response.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "set ipt service config param failed. result = " + response.getResult());
            return response.getResult();
        }
        return response.getResult();
    }

    /**
     * Sends the local address settings; failure is only logged here, so callers must check the
     * returned code.
     */
    public int setConfigParam(final TsdkLocalAddress localAddress)
    {
        if (localAddress == null)
        {
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        jsonIf.getIfService().setJniAppPath(appPath);
        TsdkSetConfigParam params = new TsdkSetConfigParam(localAddress);
        String paramsJson = jsonIf.getIfGson().toJson(params);
        String resultJson = jsonIf.getIfService().callJniCMD(paramsJson);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(resultJson, TsdkCommonResponse.class);
        if (response.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "set local address failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    /**
     * Sets the log parameters; the stored log settings are updated only on success.
     */
    public int setConfigParam(final TsdkLogParam logParam)
    {
        if (logParam == null)
        {
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        // The Java-side log path and level change before the native call, so they stay changed
        // even when the native layer rejects the settings.
        TsdkLogUtil.setLogPath(logParam.getPath());
        TsdkLogUtil.setLogLevel(logParam.getLevel());
        jsonIf.getIfService().setJniAppPath(appPath);
        TsdkSetConfigParam params = new TsdkSetConfigParam(logParam);
        String paramsJson = jsonIf.getIfGson().toJson(params);
        String resultJson = jsonIf.getIfService().callJniCMD(paramsJson);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(resultJson, TsdkCommonResponse.class);
        if (response.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "set log param failed. result = " + response.getResult());
        }
        else
        {
            // The stored log fields change only when the native layer accepted the settings, so
            // the getters keep reporting the last accepted values after a failure.
            logPath = logParam.getPath();
            fileCount = logParam.getFileCount();
            maxSizeKB = logParam.getMaxSizeKb();
            // The level is stored as the enum that TsdkLogLevel.enumOf maps from the parameter's
            // level value.
            level = TsdkLogLevel.enumOf(logParam.getLevel());
        }
        return response.getResult();
    }

    /**
     * Sends the network info; as with the other overloads, a null argument never reaches native
     * code.
     */
    public int setConfigParam(final TsdkNetworkInfoParam netInfoParam)
    {
        if (netInfoParam == null)
        {
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }

        jsonIf.getIfService().setJniAppPath(appPath);
        TsdkSetConfigParam params = new TsdkSetConfigParam(netInfoParam);
        String paramsJson = jsonIf.getIfGson().toJson(params);
        String resultJson = jsonIf.getIfService().callJniCMD(paramsJson);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(resultJson, TsdkCommonResponse.class);
        if (response.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "set network info failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    /**
     * Sends the proxy settings and returns the native result unchanged.
     */
    public int setConfigParam(final TsdkProxyParam proxy)
    {
        if (proxy == null)
        {
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        jsonIf.getIfService().setJniAppPath(appPath);
        TsdkSetConfigParam params = new TsdkSetConfigParam(proxy);
        String paramsJson = jsonIf.getIfGson().toJson(params);
        String resultJson = jsonIf.getIfService().callJniCMD(paramsJson);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(resultJson, TsdkCommonResponse.class);
        if (response.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "set proxy param failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    /**
     * Sends the service security settings through the shared JSON round trip.
     */
    public int setConfigParam(final TsdkServiceSecurityParam securityParam)
    {
        if (securityParam == null)
        {
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        jsonIf.getIfService().setJniAppPath(appPath);
        TsdkSetConfigParam params = new TsdkSetConfigParam(securityParam);
        String paramsJson = jsonIf.getIfGson().toJson(params);
        String resultJson = jsonIf.getIfService().callJniCMD(paramsJson);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(resultJson, TsdkCommonResponse.class);
        if (response.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "set service security param failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    /**
     * Sends the TLS settings; a nonzero result is logged under TAG and returned.
     */
    public int setConfigParam(final TsdkTlsParam tlsParam)
    {
        if (tlsParam == null)
        {
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        jsonIf.getIfService().setJniAppPath(appPath);
        TsdkSetConfigParam params = new TsdkSetConfigParam(tlsParam);
        String paramsJson = jsonIf.getIfGson().toJson(params);
        String resultJson = jsonIf.getIfService().callJniCMD(paramsJson);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(resultJson, TsdkCommonResponse.class);
        if (response.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "set tls param failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    /**
     * TsdkManager Constructor
     */
    public TsdkManager(final Context context, final String appPath, final TsdkNotify notify)
    {
        // Only stores the arguments and fetches the JSON interface; nothing reaches the native
        // layer until init or setConfigParam is called.
        this.context = context;
        this.appPath = appPath;
        this.callbackNotify = notify;
        // jsonIf is set here, and every other method depends on it for both JSON conversion and
        // the native service.
        jsonIf = AdaptJsonInterface.getIns();
    }

    /**
     * Sends the uninit command without pushing appPath again. The feature managers, appInfo and
     * the shared instance are left as they are, so the getters still return the old managers after
     * uninit.
     */
    public int uninit()
    {
        TsdkUninit params = new TsdkUninit();
        String paramsJson = jsonIf.getIfGson().toJson(params);
        String resultJson = jsonIf.getIfService().callJniCMD(paramsJson);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(resultJson, TsdkCommonResponse.class);
        // A nonzero result is only logged; the native code is returned to the caller either way.
        if (response.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "Terminal SDK uninit failed. result = " + response.getResult());
        }
        return response.getResult();
    }
}

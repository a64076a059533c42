/*
 * Wraps starting and ending a click-to-dial call as JSON commands. Each method builds a request
 * object and serializes it with the shared Gson instance from AdaptJsonInterface. It passes the
 * string to callJniCMD and deserializes the reply to read the result code. One instance is shared
 * through getObject.
 */
package com.huawei.ecterminalsdk.models.ctd;

import com.huawei.ecterminalsdk.TsdkCommonResponse;
import com.huawei.ecterminalsdk.base.TsdkCtdCallParam;
import com.huawei.ecterminalsdk.base.TsdkCtdEndCall;
import com.huawei.ecterminalsdk.base.TsdkCtdStartCall;
import com.huawei.ecterminalsdk.models.AdaptJsonInterface;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;

public class TsdkCtdManager {
    public static TsdkCtdManager object;
    public AdaptJsonInterface jsonIf = AdaptJsonInterface.getIns();
    public static final String TAG = TsdkCtdManager.class.getSimpleName();

    /**
     * Lazily creates the single instance on the first call. The method is synchronized, so
     * concurrent first calls still create only one instance.
     */
    public static synchronized TsdkCtdManager getObject() {
        if (object == null) {
            object = new TsdkCtdManager();
        }
        return object;
    }

    /**
     * Returns the call id from the reply on success. A null parameter returns -1 without sending
     * any command, and any nonzero result also returns -1, so the specific failure code is only
     * written to the log.
     */
    public int startCall(TsdkCtdCallParam callParam) {
        TsdkLogUtil.i(TAG, "startCall");
        if (callParam == null) {
            TsdkLogUtil.e(TAG, "callParam is null!");
            return -1;
        }
        TsdkCtdStartCall ctdStartCall = new TsdkCtdStartCall(callParam);
        String jsonObject = jsonIf.getIfGson().toJson(ctdStartCall);
        String response = jsonIf.getIfService().callJniCMD(jsonObject);
        TsdkCtdStartCall.Response startCtdResponse = jsonIf.getIfGson().fromJson(response,
                TsdkCtdStartCall.Response.class);
        if (startCtdResponse.result != 0) {
            TsdkLogUtil.e(TAG, "start ctd call failed. result = " + startCtdResponse.result);
            return -1;
        }
        return startCtdResponse.param.callId;
    }

    /**
     * Unlike startCall, this returns the raw result code, which is 0 on success, instead of
     * collapsing every failure to -1.
     */
    public int endCall(int callId) {
        TsdkLogUtil.i(TAG, "endCall");
        TsdkCtdEndCall tsdkCtdEndCall = new TsdkCtdEndCall(callId);
        String jsonObject = jsonIf.getIfGson().toJson(tsdkCtdEndCall);
        String response = jsonIf.getIfService().callJniCMD(jsonObject);
        TsdkCommonResponse commonResponse = jsonIf.getIfGson().fromJson(response, TsdkCommonResponse.class);
        if (commonResponse.getResult() != 0) {
            TsdkLogUtil.e(TAG, "end ctd call failed. result = " + commonResponse.getResult());
        }
        return commonResponse.getResult();
    }
}

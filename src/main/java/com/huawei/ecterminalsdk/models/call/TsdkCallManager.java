/*
 * Wraps native call and media-device commands and keeps a registry of active calls. Each command
 * method builds a request object, turns it into JSON with the shared adapter's Gson, passes that
 * string to callJniCMD, parses the reply into a response type and treats any nonzero result as
 * failure. Calls are stored in callMap by call id: startCall and putCallMap add them,
 * getCallByCallId looks them up and removeCallFromMap drops them. getObject hands out one shared
 * instance, but the public constructor can still create separate instances with their own maps.
 */
package com.huawei.ecterminalsdk.models.call;

import com.huawei.ecterminalsdk.TsdkCommonResponse;
import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.huawei.ecterminalsdk.base.TsdkCloseVideoPreview;
import com.huawei.ecterminalsdk.base.TsdkDeviceInfo;
import com.huawei.ecterminalsdk.base.TsdkDeviceType;
import com.huawei.ecterminalsdk.base.TsdkGetDevices;
import com.huawei.ecterminalsdk.base.TsdkGetMicIndex;
import com.huawei.ecterminalsdk.base.TsdkGetMobileAudioRoute;
import com.huawei.ecterminalsdk.base.TsdkGetSpeakIndex;
import com.huawei.ecterminalsdk.base.TsdkGetSpeakVolume;
import com.huawei.ecterminalsdk.base.TsdkGetVideoIndex;
import com.huawei.ecterminalsdk.base.TsdkIptServiceType;
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute;
import com.huawei.ecterminalsdk.base.TsdkOpenVideoPreview;
import com.huawei.ecterminalsdk.base.TsdkSetIptService;
import com.huawei.ecterminalsdk.base.TsdkSetMicIndex;
import com.huawei.ecterminalsdk.base.TsdkSetMobileAudioRoute;
import com.huawei.ecterminalsdk.base.TsdkSetSpeakIndex;
import com.huawei.ecterminalsdk.base.TsdkSetSpeakVolume;
import com.huawei.ecterminalsdk.base.TsdkSetVideoIndex;
import com.huawei.ecterminalsdk.base.TsdkStartCall;
import com.huawei.ecterminalsdk.base.TsdkStartPlayMedia;
import com.huawei.ecterminalsdk.base.TsdkStopPlayMedia;
import com.huawei.ecterminalsdk.models.AdaptJsonInterface;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SDK通话管理类
 */
public class TsdkCallManager {

    /**
     * Log tag passed to every TsdkLogUtil call in this class, so all of its log lines can be
     * filtered together.
     */
    public static final String TAG = "TsdkCallManager";
    /**
     * Shared adapter taken once at construction; every command method uses it both to serialize
     * and parse JSON and to reach the service that runs the command.
     */
    public AdaptJsonInterface jsonIf = AdaptJsonInterface.getIns();

    /**
     * Holds the lazily created shared instance; it stays null until getObject is first called.
     */
    public static TsdkCallManager object = null;

    /**
     * Maps call id to call object; putting a call whose id is already present replaces the earlier
     * entry, so there is at most one call per id.
     */
    public Map<Integer, TsdkCall> callMap;
    /**
     * Starts at 0 and is only read or written through its getter and setter; no other method here
     * uses it.
     */
    public int bfcpCallIndex;

    /**
     * Each instance gets its own empty map, so calls stored in an instance built here are not
     * visible through getObject.
     */
    public TsdkCallManager() {
        callMap = new HashMap<>();
        bfcpCallIndex = 0;
    }

    /**
     * 获取TsdkCallManager实例
     *
     * @return TsdkCallManager
     */
    public static synchronized TsdkCallManager getObject() {
        // The method is synchronized on the class, so two threads calling it at the same time
        // still get one shared instance.
        if (object == null) {
            object = new TsdkCallManager();
        }
        return object;
    }

    /**
     * Returns null when no call with this id was stored, or when it has been removed since.
     */
    public TsdkCall getCallByCallId(int callId) {
        return callMap.get(callId);
    }

    public int getBfcpCallIndex() {
        return bfcpCallIndex;
    }

    public void setBfcpCallIndex(int bfcpCallIndex) {
        this.bfcpCallIndex = bfcpCallIndex;
    }

    /**
     * The key is read from the call's info at removal time, so if that id changed after the call
     * was stored, the old entry stays in the map.
     */
    public void removeCallFromMap(TsdkCall call) {
        callMap.remove(call.getCallInfo().getCallId());
    }

    /**
     * Stored under the id the call's info holds right now; a later call with the same id
     * overwrites this one.
     */
    public void putCallMap(TsdkCall call) {
        callMap.put(call.getCallInfo().getCallId(), call);
    }

    /**
     * Synchronized on the instance, so concurrent starts are sent one at a time and are registered
     * in the order their replies arrive. Returns null on a null number or a failed command, and
     * the new registered call otherwise.
     */
    public synchronized TsdkCall startCall(String numberToCall, boolean isVideoCall){
        TsdkLogUtil.i(TAG, "startCall, isVideo: " + isVideoCall);
        // A null number is rejected before any native command is sent, so nothing is logged as a
        // command failure and nothing is stored.
        if (numberToCall == null) {
            TsdkLogUtil.e(TAG, "callee number is null!");
            return null;
        }
        // The request takes the video flag as an integer, so true becomes 1 and false becomes 0.
        TsdkStartCall request = new TsdkStartCall(numberToCall, isVideoCall ? 1 : 0);
        String reqStr = jsonIf.getIfGson().toJson(request);
        String respStr = jsonIf.getIfService().callJniCMD(reqStr);
        TsdkStartCall.Response response = jsonIf.getIfGson().fromJson(respStr, TsdkStartCall.Response.class);
        // On failure no call info is built and the map is left unchanged; the caller only sees
        // null.
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "startCall failed. result = " + response.result);
            return null;
        }
        // The info is built locally from the id in the reply plus the caller's own input; for
        // example, startCall("1001", true) yields peer number "1001", video flag 1 and caller flag
        // 1.
        TsdkCallInfo callInfo = new TsdkCallInfo();
        callInfo.setCallId(response.param.callId);
        callInfo.setPeerNumber(numberToCall);
        callInfo.setIsVideoCall(isVideoCall ? 1 : 0);
        callInfo.setIsCaller(1);
        // Saving the call here means getCallByCallId(callId) later returns this same object.
        TsdkCall call = new TsdkCall(callInfo);
        // save call info
        putCallMap(call);
        return call;
    }

    /**
     * Returns the raw result code; failure is only logged, so callers must compare the result with
     * 0 themselves.
     */
    public int closeVideoPreview() {
        TsdkLogUtil.i(TAG, "closeVideoPreview.");
        TsdkCloseVideoPreview request = new TsdkCloseVideoPreview();
        String reqStr = jsonIf.getIfGson().toJson(request);
        String respStr = jsonIf.getIfService().callJniCMD(reqStr);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(respStr, TsdkCommonResponse.class);
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "closeVideoPreview failed. result = " + response.getResult());
        }
        return response.getResult();
    }
    /**
     * Returns null on failure, which callers can tell apart from a successful reply with no
     * devices; deviceType goes into the request unchanged.
     */
    public List<TsdkDeviceInfo> getDevices(TsdkDeviceType deviceType) {
        TsdkLogUtil.i(TAG, "getDevices, deviceType: " + deviceType);
        TsdkGetDevices request = new TsdkGetDevices(deviceType);
        String reqStr = jsonIf.getIfGson().toJson(request);
        String respStr = jsonIf.getIfService().callJniCMD(reqStr);
        TsdkGetDevices.Response response = jsonIf.getIfGson().fromJson(respStr, TsdkGetDevices.Response.class);
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "getDevices failed. result = " + response.result);
            return null;
        }
        return response.param.deviceInfo;
    }
    /**
     * Returns -1 on failure, otherwise the index from the reply; getSpeakIndex and getVideoIndex
     * use the same -1 rule.
     */
    public int getMicIndex() {
        TsdkLogUtil.i(TAG, "getMicIndex.");
        TsdkGetMicIndex request = new TsdkGetMicIndex();
        String reqStr = jsonIf.getIfGson().toJson(request);
        String respStr = jsonIf.getIfService().callJniCMD(reqStr);
        TsdkGetMicIndex.Response response = jsonIf.getIfGson().fromJson(respStr, TsdkGetMicIndex.Response.class);
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "getMicIndex failed. result = " + response.result);
            return -1;
        }
        return response.param.index;
    }
    /**
     * The numeric route in the reply is mapped through enumOf; a failed command returns null
     * rather than any route value.
     */
    public TsdkMobileAuidoRoute getMobileAudioRoute() {
        TsdkLogUtil.i(TAG, "getMobileAudioRoute.");
        TsdkGetMobileAudioRoute request = new TsdkGetMobileAudioRoute();
        String reqStr = jsonIf.getIfGson().toJson(request);
        String respStr = jsonIf.getIfService().callJniCMD(reqStr);
        TsdkGetMobileAudioRoute.Response response = jsonIf.getIfGson().fromJson(respStr, TsdkGetMobileAudioRoute.Response.class);
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "getMobileAudioRoute failed. result = " + response.result);
            return null;
        }
        return TsdkMobileAuidoRoute.enumOf(response.param.route);
    }
    public int getSpeakIndex() {
        TsdkLogUtil.i(TAG, "getSpeakIndex.");
        TsdkGetSpeakIndex request = new TsdkGetSpeakIndex();
        String reqStr = jsonIf.getIfGson().toJson(request);
        String respStr = jsonIf.getIfService().callJniCMD(reqStr);
        TsdkGetSpeakIndex.Response response = jsonIf.getIfGson().fromJson(respStr, TsdkGetSpeakIndex.Response.class);
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "getSpeakIndex failed. result = " + response.result);
            return -1;
        }
        return response.param.index;
    }
    /**
     * Returns -1 on failure, so a caller cannot use this value as a volume without first checking
     * for -1.
     */
    public int getSpeakVolume() {
        TsdkLogUtil.i(TAG, "getSpeakVolume.");
        TsdkGetSpeakVolume request = new TsdkGetSpeakVolume();
        String reqStr = jsonIf.getIfGson().toJson(request);
        String respStr = jsonIf.getIfService().callJniCMD(reqStr);
        TsdkGetSpeakVolume.Response response = jsonIf.getIfGson().fromJson(respStr, TsdkGetSpeakVolume.Response.class);
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "getSpeakVolume failed. result = " + response.result);
            return -1;
        }
        return response.param.volume;
    }
    public int getVideoIndex() {
        TsdkLogUtil.i(TAG, "getVideoIndex.");
        TsdkGetVideoIndex request = new TsdkGetVideoIndex();
        String reqStr = jsonIf.getIfGson().toJson(request);
        String respStr = jsonIf.getIfService().callJniCMD(reqStr);
        TsdkGetVideoIndex.Response response = jsonIf.getIfGson().fromJson(respStr, TsdkGetVideoIndex.Response.class);
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "getVideoIndex failed. result = " + response.result);
            return -1;
        }
        return response.param.index;
    }
    /**
     * Both the video index and the handle go into the request unchanged; only the handle is
     * logged.
     */
    public int openVideoPreview(int videoIndex, int hwnd) {
        TsdkLogUtil.i(TAG, "openVideoPreview, handle: " + hwnd);
        TsdkOpenVideoPreview request = new TsdkOpenVideoPreview(videoIndex, hwnd);
        String reqStr = jsonIf.getIfGson().toJson(request);
        String respStr = jsonIf.getIfService().callJniCMD(reqStr);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(respStr, TsdkCommonResponse.class);
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "openVideoPreview failed. result = " + response.getResult());
        }
        return response.getResult();
    }
    /**
     * The boolean becomes 1 or 0 for the request, and the url is passed unchanged.
     */
    public int setIptService(TsdkIptServiceType type, boolean open, String url) {
        TsdkLogUtil.i(TAG, "setIptService, is enable: " + open);
        TsdkSetIptService request = new TsdkSetIptService(type, open ? 1 : 0, url);
        String reqStr = jsonIf.getIfGson().toJson(request);
        String respStr = jsonIf.getIfService().callJniCMD(reqStr);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(respStr, TsdkCommonResponse.class);
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "setIptService failed. result = " + response.getResult());
        }
        return response.getResult();
    }
    /**
     * Like the other setters below, this returns the command's result code, where 0 means success,
     * and only logs a failure.
     */
    public int setMicIndex(int index) {
        TsdkLogUtil.i(TAG, "setMicIndex, index: " + index);
        TsdkSetMicIndex request = new TsdkSetMicIndex(index);
        String reqStr = jsonIf.getIfGson().toJson(request);
        String respStr = jsonIf.getIfService().callJniCMD(reqStr);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(respStr, TsdkCommonResponse.class);
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "setMicIndex failed. result = " + response.getResult());
        }
        return response.getResult();
    }
    /**
     * The route enum is handed to the request as is; any conversion to a number happens inside
     * TsdkSetMobileAudioRoute.
     */
    public int setMobileAudioRoute(TsdkMobileAuidoRoute route) {
        TsdkLogUtil.i(TAG, "setMobileAudioRoute.");
        TsdkSetMobileAudioRoute request = new TsdkSetMobileAudioRoute(route);
        String reqStr = jsonIf.getIfGson().toJson(request);
        String respStr = jsonIf.getIfService().callJniCMD(reqStr);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(respStr, TsdkCommonResponse.class);
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "setMobileAudioRoute failed. result = " + response.getResult());
        }
        return response.getResult();
    }
    public int setSpeakIndex(int index) {
        TsdkLogUtil.i(TAG, "setSpeakIndex, index: " + index);
        TsdkSetSpeakIndex request = new TsdkSetSpeakIndex(index);
        String reqStr = jsonIf.getIfGson().toJson(request);
        String respStr = jsonIf.getIfService().callJniCMD(reqStr);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(respStr, TsdkCommonResponse.class);
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "setSpeakIndex failed. result = " + response.getResult());
        }
        return response.getResult();
    }
    /**
     * The volume is not range-checked here; any limits are left to the native command, and its
     * result code is returned.
     */
    public int setSpeakVolume(int volume) {
        TsdkLogUtil.i(TAG, "setSpeakVolume, volume: " + volume);
        TsdkSetSpeakVolume request = new TsdkSetSpeakVolume(volume);
        String reqStr = jsonIf.getIfGson().toJson(request);
        String respStr = jsonIf.getIfService().callJniCMD(reqStr);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(respStr, TsdkCommonResponse.class);
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "setSpeakVolume failed. result = " + response.getResult());
        }
        return response.getResult();
    }
    public int setVideoIndex(int index) {
        TsdkLogUtil.i(TAG, "setVideoIndex, index: " + index);
        TsdkSetVideoIndex request = new TsdkSetVideoIndex(index);
        String reqStr = jsonIf.getIfGson().toJson(request);
        String respStr = jsonIf.getIfService().callJniCMD(reqStr);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(respStr, TsdkCommonResponse.class);
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "setVideoIndex failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    /**
     * On success this returns the play handle from the reply, which is the value stopPlayMedia
     * takes later; a failure returns -1 instead of a handle.
     */
    public int startPlayMedia(int loop, String filePath) {
        TsdkLogUtil.i(TAG, "startPlayMedia, loops: " + loop);
        TsdkStartPlayMedia request = new TsdkStartPlayMedia(loop, filePath);
        String reqStr = jsonIf.getIfGson().toJson(request);
        String respStr = jsonIf.getIfService().callJniCMD(reqStr);
        TsdkStartPlayMedia.Response response = jsonIf.getIfGson().fromJson(respStr, TsdkStartPlayMedia.Response.class);
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "startPlayMedia failed. result = " + response.result);
            return -1;
        }
        return response.param.playHandle;
    }

    /**
     * Sends the handle from startPlayMedia unchanged and returns the command's result code, where
     * 0 means success.
     */
    public int stopPlayMedia(int playhandle) {
        TsdkLogUtil.i(TAG, "stopPlayMedia, handle: " + playhandle);
        TsdkStopPlayMedia request = new TsdkStopPlayMedia(playhandle);
        String reqStr = jsonIf.getIfGson().toJson(request);
        String respStr = jsonIf.getIfService().callJniCMD(reqStr);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(respStr, TsdkCommonResponse.class);
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "stopPlayMedia failed. result = " + response.getResult());
        }
        return response.getResult();
    }

}

/*
 * Sends media commands to a TUP service as JSON strings. Each operation builds a command object,
 * serializes it through jsonIf, passes the string to the service's CallCMD, reads the reply back
 * into a response type, logs a nonzero result, and returns the result or the whole response.
 * openmediaInit must run first, because it is the only place jsonIf is assigned, and every other
 * command method dereferences jsonIf. The three mediaSet*Info setters store values that
 * openmediaInit reads when it runs, so they must be called before it. One shared instance is kept
 * in Ins.
 */
package com.huawei.tup.openmedia.sdk;

import android.content.Context;
import android.util.Log;

import com.huawei.AudioDeviceAndroid;
import com.huawei.tup.TUPCommonResponse;
import com.huawei.tup.TUPInterfaceService;
import com.huawei.tup.openmedia.OpenmediaEndPlayFile;
import com.huawei.tup.openmedia.OpenmediaEndPlayFileInfo;
import com.huawei.tup.openmedia.OpenmediaGetAudioRoute;
import com.huawei.tup.openmedia.OpenmediaGetMicLevel;
import com.huawei.tup.openmedia.OpenmediaInit;
import com.huawei.tup.openmedia.OpenmediaInitInfo;
import com.huawei.tup.openmedia.OpenmediaLogInfo;
import com.huawei.tup.openmedia.OpenmediaPlayFile;
import com.huawei.tup.openmedia.OpenmediaPlayFileInfo;
import com.huawei.tup.openmedia.OpenmediaRecordInfo;
import com.huawei.tup.openmedia.OpenmediaSetAudioRoute;
import com.huawei.tup.openmedia.OpenmediaSetLog;
import com.huawei.tup.openmedia.OpenmediaSetSupportLog;
import com.huawei.tup.openmedia.OpenmediaStartRecord;
import com.huawei.tup.openmedia.OpenmediaStopRecord;
import com.huawei.tup.openmedia.OpenmediaSupportLogInfo;
import com.huawei.tup.openmedia.OpenmediaUninit;

public class TupOpenmediaManager {
    /**
     * Null until openmediaInit assigns it; any command method called before that throws
     * NullPointerException.
     */
    public OpenmediaAdaptJsonInterface jsonIf;
    /**
     * Set only by the first call to getIns(mediaNotify, context); getIns() returns null until that
     * call has happened.
     */
    public static TupOpenmediaManager Ins = null;
    public Context context;

    /**
     * Handed to the callback adapter by openmediaInit, not here, so no notifications are forwarded
     * before init.
     */
    public TupOpenmediaNotify notify;

    public OpenmediaInitInfo openmediaInitInfo;
    public OpenmediaLogInfo openmediaLogInfo;
    public OpenmediaSupportLogInfo openmediaSupportLogInfo;


    /**
     * Loads the native HME-Audio library before handing the context to AudioDeviceAndroid;
     * System.loadLibrary throws UnsatisfiedLinkError if the library cannot be found.
     */
    public TupOpenmediaManager(TupOpenmediaNotify mediaNotify, Context context) {
        System.loadLibrary("HME-Audio");
        this.context = context;
        this.notify = mediaNotify;
        AudioDeviceAndroid.SetContext(context);
    }


    /**
     * Synchronized so two threads cannot both create an instance; once Ins exists, later calls
     * ignore their arguments and return the first instance with its original notify and context.
     */
    public static synchronized TupOpenmediaManager getIns(TupOpenmediaNotify mediaNotify, Context context) {
        if (null == Ins) {
            Ins = new TupOpenmediaManager(mediaNotify, context);
        }
        return Ins;
    }

    public static synchronized TupOpenmediaManager getIns() {
        return Ins;
    }

    /**
     * Only stores the value; nothing is sent until openmediaInit builds the init request from it,
     * so a change made after init has no effect.
     */
    public void mediaSetInitInfo(OpenmediaInitInfo initInfo){
        openmediaInitInfo = initInfo;
    }

    public void mediaSetLogInfo(OpenmediaLogInfo logInfo){
        openmediaLogInfo = logInfo;
    }

    public void mediaSetSupportLogInfo(OpenmediaSupportLogInfo supportLogInfo){
        openmediaSupportLogInfo = supportLogInfo;
    }

    /**
     * Returns the raw result code, where 0 means success; a nonzero code is logged and still
     * returned to the caller.
     */
    public int openmediaEndPlayFile(OpenmediaEndPlayFileInfo info) {

        OpenmediaEndPlayFile mediaEndPlayFile = new OpenmediaEndPlayFile(info);
        String jstring = jsonIf.getIfGson().toJson(mediaEndPlayFile);
        String szResult = jsonIf.getIfService().CallCMD(jstring);
        TUPCommonResponse response = jsonIf.getIfGson().fromJson(szResult, TUPCommonResponse.class);
        if (response.getResult() != 0) {
            Log.e("huawei sdk", "mediaEndPlayFile failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    /**
     * Returns the whole response rather than the code, so the caller can read the route from it;
     * on a nonzero result the response is logged but still returned.
     */
    public OpenmediaGetAudioRoute.Response openmediaGetAudioRoute() {
        OpenmediaGetAudioRoute getAudioRoute = new OpenmediaGetAudioRoute();
        String  jstring = jsonIf.getIfGson().toJson(getAudioRoute);
        String szResult = jsonIf.getIfService().CallCMD(jstring);
        OpenmediaGetAudioRoute.Response response = jsonIf.getIfGson().fromJson(szResult,OpenmediaGetAudioRoute.Response.class);
        if (response.result != 0) {
            Log.e("huawei sdk", "mediaGetAudioRoute failed. result = " + response.result);
        }
        return response;
    }

    /**
     * Same send-and-parse path as the audio-route query, returning the full response so the caller
     * can read the level.
     */
    public OpenmediaGetMicLevel.Response openmediaGetMicLevel() {
        OpenmediaGetMicLevel mediaGetMicLevel = new OpenmediaGetMicLevel();
        String  jstring = jsonIf.getIfGson().toJson(mediaGetMicLevel);
        String szResult = jsonIf.getIfService().CallCMD(jstring);
        OpenmediaGetMicLevel.Response response = jsonIf.getIfGson().fromJson(szResult, OpenmediaGetMicLevel.Response.class);
        if (response.result != 0) {
            Log.e("huawei sdk", "mediaMicLevel failed. result = " + response.result);
        }
        return response;
    }

    /**
     * Registers the callback adapter, obtains jsonIf, then sends set-log, set-support-log and init
     * in that order. It stops at the first nonzero result and returns it. For example, if set-log
     * returns 5, the method returns 5 and neither the support-log nor the init request is sent.
     */
    public int openmediaInit(TUPInterfaceService service) {

        // The notify target is set on the adapter before the adapter is registered with the
        // service, so callbacks that arrive from then on reach the caller's notify.
        OpenmediaCallbackAdapt.getMediaNotifyIns().setMediaNotify(notify);
        service.setOpenmediaCallback(OpenmediaCallbackAdapt.getMediaNotifyIns());

        // From here on, every command method in this class depends on this jsonIf.
        jsonIf = OpenmediaAdaptJsonInterface.getIns(service);

        // Uses whatever mediaSetLogInfo stored, or null if it was never called.
        OpenmediaSetLog mediaSetLog = new OpenmediaSetLog(openmediaLogInfo);
        String jstring = jsonIf.getIfGson().toJson(mediaSetLog);
        String szResult = jsonIf.getIfService().CallCMD(jstring);
        TUPCommonResponse response = jsonIf.getIfGson().fromJson(szResult, TUPCommonResponse.class);
        if (response.getResult() != 0) {
            Log.e("huawei sdk", "mediaSetLog failed. result = " + response.getResult());
            return response.getResult();
        }

        OpenmediaSetSupportLog mediaSetSupportLog = new OpenmediaSetSupportLog(openmediaSupportLogInfo);
        jstring = jsonIf.getIfGson().toJson(mediaSetSupportLog);
        szResult = jsonIf.getIfService().CallCMD(jstring);
        response = jsonIf.getIfGson().fromJson(szResult, TUPCommonResponse.class);
        if (response.getResult() != 0) {
            Log.e("huawei sdk", "mediaSetSupportLog failed. result = " + response.getResult());
            return response.getResult();
        }

        // Reached only if both log steps returned 0; its result is returned whether or not it is
        // 0.
        OpenmediaInit mediaInit = new OpenmediaInit(openmediaInitInfo);
        jstring = jsonIf.getIfGson().toJson(mediaInit);
        szResult = jsonIf.getIfService().CallCMD(jstring);
        response = jsonIf.getIfGson().fromJson(szResult, TUPCommonResponse.class);
        if (response.getResult() != 0) {
            Log.e("huawei sdk", "mediaInit failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    /**
     * The returned response carries param.handle for the file that started playing; a nonzero
     * result is logged but the response is still returned.
     */
    public OpenmediaPlayFile.Response openmediaPlayFile(OpenmediaPlayFileInfo info) {
        OpenmediaPlayFile mediaPlayFile = new OpenmediaPlayFile(info);
        String jstring = jsonIf.getIfGson().toJson(mediaPlayFile);
        String szResult = jsonIf.getIfService().CallCMD(jstring);
        OpenmediaPlayFile.Response response = jsonIf.getIfGson().fromJson(szResult, OpenmediaPlayFile.Response.class);
        if (response.result != 0) {
            Log.e("huawei sdk", "mediaPlayFile failed. result = " + response.result);
        }
        return response;
    }

    /**
     * The route int goes into the request unchanged; the result code is returned, with 0 meaning
     * success.
     */
    public int openmediaSetAudioRoute(int route) {

        OpenmediaSetAudioRoute mediaSetAudioRoute = new OpenmediaSetAudioRoute(route);
        String jstring = jsonIf.getIfGson().toJson(mediaSetAudioRoute);
        String szResult = jsonIf.getIfService().CallCMD(jstring);
        TUPCommonResponse response = jsonIf.getIfGson().fromJson(szResult, TUPCommonResponse.class);
        if (response.getResult() != 0) {
            Log.e("huawei sdk", "mediaSetAudioRoute failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    /**
     * Start and stop both take an OpenmediaRecordInfo, so the caller passes the recording's info
     * to each of them.
     */
    public int openmediaStartRecord(OpenmediaRecordInfo info) {

        OpenmediaStartRecord mediaStartRecord = new OpenmediaStartRecord(info);
        String jstring = jsonIf.getIfGson().toJson(mediaStartRecord);
        String szResult = jsonIf.getIfService().CallCMD(jstring);
        TUPCommonResponse response = jsonIf.getIfGson().fromJson(szResult, TUPCommonResponse.class);
        if (response.getResult() != 0) {
            Log.e("huawei sdk", "mediaStartRecord failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    public int openmediaStopRecord(OpenmediaRecordInfo info) {
        OpenmediaStopRecord mediaStopRecord = new OpenmediaStopRecord(info);
        String jstring = jsonIf.getIfGson().toJson(mediaStopRecord);
        String szResult = jsonIf.getIfService().CallCMD(jstring);
        TUPCommonResponse response = jsonIf.getIfGson().fromJson(szResult, TUPCommonResponse.class);
        if (response.getResult() != 0) {
            Log.e("huawei sdk", "mediaStopRecord failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    /**
     * Sends the uninit command but does not clear jsonIf or Ins, so this same instance is still
     * the one returned by getIns.
     */
    public int openmediaUninit() {
        OpenmediaUninit mediaUninit = new OpenmediaUninit();
        String  jstring = jsonIf.getIfGson().toJson(mediaUninit);
        String szResult = jsonIf.getIfService().CallCMD(jstring);
        TUPCommonResponse response = jsonIf.getIfGson().fromJson(szResult, TUPCommonResponse.class);
        if (response.getResult() != 0) {
            Log.e("huawei sdk", "mediaUninit failed. result = " + response.getResult());
        }
        return response.getResult();
    }
}

/*
 * Bridges Java to a set of native libraries: the static block loads them, native methods carry
 * start-up, command and log calls, and processNotifyCallback takes messages back. Each message is
 * optionally Base64-decoded, parsed as JSON to read its notify value, and handed to the module
 * manager created by the matching set...Callback method. Messages with no such manager go to the
 * general NotifyCallback. All state sits in the one shared instance from getInstance, so managers
 * must be registered before their messages arrive.
 */
package com.huawei.tup;

import android.util.Base64;

import com.google.gson.Gson;
import com.huawei.tup.confctrl.ConfctrlNotifyCallback;
import com.huawei.tup.confctrl.ConfctrlNotifyManager;
import com.huawei.tup.ctd.CtdNotifyCallback;
import com.huawei.tup.ctd.CtdNotifyManager;
import com.huawei.tup.login.LoginNotifyCallback;
import com.huawei.tup.login.LoginNotifyManager;
import com.huawei.tup.openmedia.OpenmediaNotifyCallback;
import com.huawei.tup.openmedia.OpenmediaNotifyManager;

public class TUPInterfaceService {
    /**
     * Static initializers run in textual order, so this object exists before the libraries below
     * load, but callers only reach it once class initialization, loads included, has finished.
     */
    public static TUPInterfaceService interfaceServiceIns = new TUPInterfaceService();
    /**
     * Receives messages that have no registered module manager; while it is null those messages
     * are dropped.
     */
    public NotifyCallback callback;
    public LoginNotifyManager loginManager;
    public ConfctrlNotifyManager confctrlManager;
    public CtdNotifyManager ctdManager;
    public OpenmediaNotifyManager mediaManager;


    public static TUPInterfaceService getInstance() {
        return interfaceServiceIns;
    }

    static {
        // A library that fails to load throws UnsatisfiedLinkError, which aborts class
        // initialization and leaves the whole class unusable.
        System.loadLibrary("securec");
        System.loadLibrary("tup_os_adapter");
        System.loadLibrary("ipsi_crypto");
        System.loadLibrary("ipsi_pse");
        System.loadLibrary("tup_commonlib");
        System.loadLibrary("tup_publiclib");
        System.loadLibrary("tup_msg");
        System.loadLibrary("tup_logone");
        System.loadLibrary("websockets");
        System.loadLibrary("tup_exception");
        System.loadLibrary("tup_logone");
        System.loadLibrary("tup_httptrans");
        System.loadLibrary("tupService");

    }

    /**
     * Serializes param to JSON with Gson, whose default settings omit null fields, and returns the
     * result code of StartUpServiceEx unchanged.
     */
    public int StartUp(TUPInitParam param){
        Gson gson = new Gson();
        String json = gson.toJson(param);
        return this.StartUpServiceEx(json);
    }

    public native void StartUpService();
    public native int StartUpServiceEx(String param);
    public native String CallCMD(String param);
    public native void ShutDownService();
    public native void StartLog(String name);
    public native void SendCMD(int cmd, String param);
    public native void SetAppPath(String path);

    // Module ids: 5 login, 7 confctrl, 12 ctd, 15 openmedia
    public void processNotifyCallback(int id, String msg, int b64) {
        // Only b64 == 1 decodes; the decoded bytes become a String in the platform default
        // charset.
        try {
            if (b64 == 1) {
                byte[] tmp = Base64.decode(msg, Base64.DEFAULT);
                msg = new String(tmp);
            }

            // Each id is paired with its own null check, since && binds tighter than ||. For
            // example, id 7 while confctrlManager is still null skips this branch and reaches
            // callback instead.
            if (id == 5 && loginManager != null
                || id == 7 && confctrlManager != null
                || id == 12 && ctdManager != null
                || id == 15 && mediaManager != null) {

                Gson gson = new Gson();
                // An empty msg makes fromJson return null, and the getNotify call below then
                // throws; the catch prints the error and the message is dropped.
                TUPCommonNotify commonNotify = gson.fromJson(msg, TUPCommonNotify.class);
                switch(id) {
                    case 5:
                        loginManager.OnCallback(commonNotify.getNotify(), msg);
                        break;
                    case 7:
                        confctrlManager.OnCallback(commonNotify.getNotify(), msg);
                        break;
                    case 12:
                        ctdManager.OnCallback(commonNotify.getNotify(), msg);
                        break;
                    case 15:
                        mediaManager.OnCallback(commonNotify.getNotify(), msg);
                    default:
                        break;
                }
            } else {
                if (callback != null) {
                    callback.onRecvMsg(id, msg);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public void setCallback( NotifyCallback callback) {
        this.callback = callback;
    }
    public void setLoginCallback(LoginNotifyCallback callback) {
        // Only the first call creates the manager, and later calls are ignored whatever callback
        // they pass. The other three module setters follow the same rule.
        if (loginManager == null) {
            loginManager = new LoginNotifyManager(callback);
        }
    }
    public void setConfctrlCallback(ConfctrlNotifyCallback callback) {
        if (confctrlManager == null) {
            confctrlManager = new ConfctrlNotifyManager(callback);
        }
    }
    public void setCtdCallback(CtdNotifyCallback callback) {
        if (ctdManager == null) {
            ctdManager = new CtdNotifyManager(callback);
        }
    }
    public void setOpenmediaCallback(OpenmediaNotifyCallback callback){
        if (mediaManager == null) {
            mediaManager = new OpenmediaNotifyManager(callback);
        }
    }
}

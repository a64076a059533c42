/*
 * startService sets LocContext only while it is still unset, and it always returns 0. stopService
 * acts only after startService has stored a context.
 */
package com.huawei.opensdk.servicemgr;

import android.content.Context;

import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCallManager;
import com.huawei.ecterminalsdk.models.conference.TsdkConferenceManager;
import com.huawei.opensdk.callmgr.CallMgr;
import com.huawei.opensdk.commonservice.common.LocContext;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) service manager. startService brings
 * up the SDK's TsdkManager with its call and conference managers (the SDK's own init needs its
 * native media engine, which is not here, so nothing native is started) and the Bluetooth
 * headset watch; the security and network settings are kept.
 */
public class ServiceMgr {
    private static final ServiceMgr INSTANCE = new ServiceMgr();

    private Context context;
    private int confProtocol;
    private int srtpMode;
    private int sipTransport;
    private int appConfig;
    private int tunnelMode;
    private int udpPort;
    private int tlsPort;
    private int priority;

    public static ServiceMgr getServiceMgr() {
        return INSTANCE;
    }

    public int startService(Context context, String appPath, int confProtocol) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.confProtocol = confProtocol;
        if (LocContext.getContext() == null) {
            LocContext.init(this.context);
        }
        TsdkManager sdk = TsdkManager.getInstance(this.context, appPath, null);
        sdk.callManager = TsdkCallManager.getObject();
        sdk.conferenceManager = TsdkConferenceManager.getObject();
        CallMgr.getInstance().startHeadsetWatch(this.context);
        return 0;
    }

    public void stopService() {
        if (context != null) {
            CallMgr.getInstance().stopHeadsetWatch(context);
        }
    }

    public void securityParam(int srtpMode, int sipTransport, int appConfig, int tunnelMode) {
        this.srtpMode = srtpMode;
        this.sipTransport = sipTransport;
        this.appConfig = appConfig;
        this.tunnelMode = tunnelMode;
    }

    public void networkParam(int udpPort, int tlsPort, int priority) {
        this.udpPort = udpPort;
        this.tlsPort = tlsPort;
        this.priority = priority;
    }
}

/*
 * Wraps a native conferencing library behind a lazily created singleton that keeps device, camera
 * and logging settings in fields. initSDK and initSDK2 turn those fields into an XML settings
 * message for the native init call, so the setters must run before init to take effect. Other
 * methods build similar XML messages for tunnel start, ping and ISV init. Native code calls back
 * into callback, multicallback and pingcallback, which route events to IConfCallback listeners in
 * callbackMap or to the single PingCallback. initSDK2 also starts a timer and a heartbeat Handler
 * that exitSDK2 tears down before native uninit.
 */
package com.huawei.meeting;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;

public class Conference {
    public static Conference instance = null;
    /**
     * Listeners keyed by caller-chosen id; adding under an existing id replaces the earlier
     * listener. callback sends to every entry, while multicallback sends only to the entry for its
     * id.
     */
    public Map<Integer, IConfCallback> callbackMap = new HashMap<>();
    public PingCallback pingCB = null;
    /**
     * Defaults used in the init XML unless setDpi runs before initSDK or initSDK2.
     */
    public float devXDpi = 260.0F;
    public float devYDpi = 260.0F;
    public int sdkLogLevel = 1;
    public int mediaLogLevel = 1;
    public String logPath = "";
    public String tempPath = "";
    public int sdkLogMaxCount = 15;
    public int sdkLogNameMode = 0;
    public String frontCameraName = "";
    public String backCameraName = "";
    /**
     * Static; created by initSDK2 and set to null by exitSDK2.
     */
    public static Handler mConferenceheartBeatHandler;
    /**
     * Written by OpenLogPrint; no code in this class reads it.
     */
    public static boolean IsOpenLogPrint = false;
    public static Conference getInstance() {
        if (instance == null) {
            instance = new Conference();
        }
        return instance;

    }
    /**
     * Only stores the paths; they reach native code through the log_path and temp_path tags at the
     * next init.
     */
    public void  setPath(String logPath, String cachePath)
    {
        this.logPath = logPath;
        this.tempPath = cachePath;
    }
    /**
     * Only stores the levels for the next init XML; use setLogLevelDynamic to also push them to an
     * already running SDK.
     */
    public void setLogLevel(int mediaLogLevel, int sdkLogLevel) {
        this.mediaLogLevel = mediaLogLevel;
        this.sdkLogLevel = sdkLogLevel;
    }
    public void OpenLogPrint(boolean Value)
    {
        IsOpenLogPrint = Value;
    }
    /**
     * Stored for the sdk_log_max_count and sdk_log_name_mode tags of the next init.
     */
    public void setLogMaxCount(int logMaxCount,int logNameMode)
    {
        this.sdkLogMaxCount = logMaxCount;
        this.sdkLogNameMode = logNameMode;
    }
    // Changes the log levels while the SDK is running
    public void setLogLevelDynamic(int mediaLogLevel, int sdkLogLevel) {
        this.mediaLogLevel = mediaLogLevel;
        this.sdkLogLevel = sdkLogLevel;
        confLogConfig(this.mediaLogLevel, this.sdkLogLevel);
    }
    public void addCallback(int id, IConfCallback cb) {
        callbackMap.put(id, cb);
    }
    public void removeCallback(int id) {
        callbackMap.remove(id);
    }
    public float getDevYdpi() {
        return devYDpi;
    }

    public float getDevXdpi() {
        return devXDpi;
    }
    public void setDpi(float xdpi, float ydpi) {
        devXDpi = xdpi;
        devYDpi = ydpi;
    }

    // Reports whether /proc/cpuinfo lists NEON among the CPU features
    public static boolean getNeon() {
        // The scan never stops early, so the result is true if any line matches and false if none
        // does or reading fails.
        boolean neon = false;
        FileReader fileReader = null;
        BufferedReader reader = null;
        try {
            fileReader = new FileReader("/proc/cpuinfo");
            reader = new BufferedReader(fileReader, 1024);
            String line;
            while ((line = reader.readLine()) != null) {
                String lower = line.toLowerCase();
                // A line must hold both words, in any case, so a line such as "Features : vfp
                // neon" matches, while a line naming neon without "features" does not.
                if (lower.contains("neon") && lower.contains("features")) {
                    neon = true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Closing reader already closes fileReader; this second close still runs when reader
            // was never created.
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                }
            }
        }
        return neon;
    }

    // Builds the XML settings and initializes the native SDK
    public void initSDK(boolean SelfThread, int cpu_type) {
        StringBuilder builder = new StringBuilder(120);
        builder.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
        builder.append("<MSG type = \"initSDK\">");
        // The version, os_type and conf_mode values are fixed constants, not taken from settings.
        builder.append("<version>" + 0 + "</version>");
        builder.append("<os_type>" + 5 + "</os_type>");
        builder.append("<dev_type>" + cpu_type + "</dev_type>");
        builder.append("<SelfThread>" + (SelfThread ? 1 : 0) + "</SelfThread>");
        // Floats print in Java form, so the default gives "260.0".
        builder.append("<dev_dpi_x>" + devXDpi + "</dev_dpi_x>");
        builder.append("<dev_dpi_y>" + devYDpi + "</dev_dpi_y>");
        builder.append("<media_log_level>" + this.mediaLogLevel + "</media_log_level>");
        builder.append("<sdk_log_level>" + this.sdkLogLevel + "</sdk_log_level>");
        // The path and camera values go into the XML as they are, and a null field would print as
        // the text "null".
        builder.append("<log_path>" + this.logPath + "</log_path>");
        builder.append("<temp_path>" + this.tempPath + "</temp_path>");
        builder.append("<sdk_log_max_count>" + this.sdkLogMaxCount + "</sdk_log_max_count>");
        builder.append("<sdk_log_name_mode>" + this.sdkLogNameMode + "</sdk_log_name_mode>");
        builder.append("<camera_back>" + this.backCameraName + "</camera_back>");
        builder.append("<camera_front>" + this.frontCameraName + "</camera_front>");
        builder.append("<conf_mode>" + 0 + "</conf_mode>");
        builder.append("</MSG>");
        confInit(builder.toString());
    }

    // Same as initSDK, plus a timer task and a handler that run the conference heartbeat
    public void initSDK2(boolean SelfThread, int cpu_type) {
        StringBuilder builder = new StringBuilder(120);
        builder.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
        builder.append("<MSG type = \"initSDK\">");
        builder.append("<version>" + 0 + "</version>");
        builder.append("<os_type>" + 5 + "</os_type>");
        builder.append("<dev_type>" + cpu_type + "</dev_type>");
        builder.append("<SelfThread>" + (SelfThread ? 1 : 0) + "</SelfThread>");
        builder.append("<dev_dpi_x>" + devXDpi + "</dev_dpi_x>");
        builder.append("<dev_dpi_y>" + devYDpi + "</dev_dpi_y>");
        builder.append("<media_log_level>" + this.mediaLogLevel + "</media_log_level>");
        builder.append("<sdk_log_level>" + this.sdkLogLevel + "</sdk_log_level>");
        builder.append("<log_path>" + this.logPath + "</log_path>");
        builder.append("<temp_path>" + this.tempPath + "</temp_path>");
        builder.append("<sdk_log_max_count>" + this.sdkLogMaxCount + "</sdk_log_max_count>");
        builder.append("<sdk_log_name_mode>" + this.sdkLogNameMode + "</sdk_log_name_mode>");
        builder.append("<camera_back>" + this.backCameraName + "</camera_back>");
        builder.append("<camera_front>" + this.frontCameraName + "</camera_front>");
        builder.append("<conf_mode>" + 0 + "</conf_mode>");
        builder.append("</MSG>");
        confInit(builder.toString());
        // A new Timer and task are made on every call and replace any earlier ones in these
        // fields.
        Conferencetimer = new Timer();
        ConferenceTimeTask = new MyTask();
        // First run after 200 ms, then repeated with a 50 ms delay between runs.
        Conferencetimer.schedule(ConferenceTimeTask, 200, 50);
        // The no-argument Handler binds to the calling thread's Looper, so initSDK2 must be called
        // on a thread that has one, or Android throws.
        mConferenceheartBeatHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Any message delivered to this handler, whatever its content, triggers one
                // heartbeat on conf, which is read at delivery time, so setConfInstance must run
                // first.
                conf.confHeartBeat();
            }
        };
    }

    /**
     * Calls native uninit only; the timer and handler started by initSDK2 keep running, so pair
     * initSDK2 with exitSDK2 instead.
     */
    public void exitSDK() {
        confUnInit();

    }
    public void exitSDK2() {
        if(Conferencetimer != null)
        {
            // Stopping the timer first keeps scheduled tasks from running while or after the
            // native side uninitializes.
            Conferencetimer.cancel();
            Conferencetimer = null;
            System.out.printf("Conferencetimer.cancel\n");
        }
        if(ConferenceTimeTask != null)
        {
            ConferenceTimeTask.cancel();
            ConferenceTimeTask = null;
            System.out.printf("Conferencetimer.cancel\n");
        }
        // Dereferences conf, so setConfInstance must have been called with a non-null instance.
        conf.setconfHandle(0);
        mConferenceheartBeatHandler = null;
        confUnInit();

    }
    /**
     * Thin wrapper that passes the handle to the native heartbeat.
     */
    public void confereceHeartBeat(int handle){
        confHeartBeat(handle);
    }

    public int Stg_Start(String utf8ShareLibName,long ulLocalAddress,
                         String acServerURL,int usServerPort,
                         String acUserName,
                         String acPassword,
                         int usTunnelMode,
                         String acProxyUrl,
                         int usProxyPort,
                         String acProxyUserName,
                         String acProxyPassword,
                         String ca,
                         int verifymode){
        StringBuilder builder = new StringBuilder(120);
        builder.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
        builder.append("<MSG type = \"Stg_Start\">");
        builder.append("<version>" + 0 + "</version>");
        builder.append("<utf8ShareLibName>" + utf8ShareLibName + "</utf8ShareLibName>");
        builder.append("<ulLocalAddress>" + ulLocalAddress + "</ulLocalAddress>");
        builder.append("<acServerURL>" + acServerURL + "</acServerURL>");
        builder.append("<usServerPort>" + usServerPort + "</usServerPort>");
        // Only user and proxy credentials are escaped; URL, proxy URL and ca go in unchanged. A
        // null argument becomes the text "null" through string concatenation.
        builder.append("<acUserName>" + xmlEscape(acUserName) + "</acUserName>");
        builder.append("<acPassword>" + xmlEscape(acPassword) + "</acPassword>");
        builder.append("<usTunnelMode>" + usTunnelMode + "</usTunnelMode>");
        builder.append("<acProxyUrl>" + acProxyUrl + "</acProxyUrl>");
        builder.append("<usProxyPort>" + usProxyPort + "</usProxyPort>");
        builder.append("<acProxyUserName>" + xmlEscape(acProxyUserName) + "</acProxyUserName>");
        builder.append("<acProxyPassword>" + xmlEscape(acProxyPassword) + "</acProxyPassword>");
        builder.append("<ca>" + ca + "</ca>");
        builder.append("<verifymode>" + verifymode + "</verifymode>");
        builder.append("</MSG>");
        return confStartStgNet(builder.toString());
    }

    private static String xmlEscape(String s) {
        if (s == null) {
            return null;
        }
        // The ampersand is replaced first so the entities added by later replacements are not
        // escaped again: "a<b&c" becomes "a<b&amp;c", then "a&lt;b&amp;c".
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    public int Svn_Start(
            String acServerURL,int usServerPort,int usTunnelMode,
            String acUserName,
            String acPassword)
    {
        StringBuilder builder = new StringBuilder(120);
        builder.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
        builder.append("<MSG type = \"Svn_Start\">");
        builder.append("<version>" + 0 + "</version>");
        // This overload fixes the library name, work directory and a zero local address; the proxy
        // overload below omits these three tags entirely.
        builder.append("<utf8ShareLibName>libsvnapi.so</utf8ShareLibName>");
        builder.append("<androidWorkDir>/mnt/sdcard</androidWorkDir>");
        builder.append("<ulLocalAddress>" + 0 + "</ulLocalAddress>");
        builder.append("<acServerURL>" + acServerURL + "</acServerURL>");
        builder.append("<usServerPort>" + usServerPort + "</usServerPort>");
        builder.append("<usTunnelMode>" + usTunnelMode + "</usTunnelMode>");
        builder.append("<acUserName>" + xmlEscape(acUserName) + "</acUserName>");
        builder.append("<acPassword>" + xmlEscape(acPassword) + "</acPassword>");
        builder.append("</MSG>");
        return confStartSvnNet(builder.toString());
    }
    public int Svn_Start(
            String acServerURL,int usServerPort,int usTunnelMode,
            String acUserName, String acPassword,
            String acProxyUrl,int usProxyPort,int usProxyType,
            String acProxyUserName, String acProxyPassword,String acProxyDomain
            )
    {
        StringBuilder builder = new StringBuilder(120);
        builder.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
        builder.append("<MSG type = \"Svn_Start\">");
        builder.append("<version>" + 0 + "</version>");
        builder.append("<acServerURL>" + acServerURL + "</acServerURL>");
        builder.append("<usServerPort>" + usServerPort + "</usServerPort>");
        builder.append("<usTunnelMode>" + usTunnelMode + "</usTunnelMode>");
        builder.append("<acUserName>" + xmlEscape(acUserName) + "</acUserName>");
        builder.append("<acPassword>" + xmlEscape(acPassword) + "</acPassword>");

        // Only acProxyDomain is escaped here in addition to the credentials; usProxyType appears
        // only in this overload.
        builder.append("<acProxyUrl>" + acProxyUrl + "</acProxyUrl>");
        builder.append("<usProxyPort>" + usProxyPort + "</usProxyPort>");
        builder.append("<usProxyType>" + usProxyType + "</usProxyType>");
        builder.append("<acProxyUserName>" + xmlEscape(acProxyUserName) + "</acProxyUserName>");
        builder.append("<acProxyPassword>" + xmlEscape(acProxyPassword) + "</acProxyPassword>");
        builder.append("<acProxyDomain>" + xmlEscape(acProxyDomain) + "</acProxyDomain>");
        builder.append("</MSG>");
        return confStartSvnNet(builder.toString());
    }
    public int Svn_Stop()
    {
        return confStopSvnNet();
    }
    public void Svn_SetState(int iNetState)
    {
        confSetSvnNetState(iNetState);
    }

    public int pingIpList(String[] ips, int count, int ischecktls, int timeout) {

        String Ips="";
        StringBuilder builder = new StringBuilder(120);
        builder.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
        builder.append("<MSG type=\"PingIpList\">");
        builder.append("<version>" + 0 + "</version>");
        // The loop trusts count rather than ips.length. A count larger than the array throws
        // ArrayIndexOutOfBoundsException, a smaller one sends only the first entries, and zero
        // sends an empty list.
        for (int i = 0; i < count; i++) {
            Ips += ips[i];

            // Every address, including the last, is followed by a semicolon, so {"a","b"} with
            // count 2 yields "a;b;".
            Ips += ";";
        }
        builder.append("<ipaddrs>" + Ips+ "</ipaddrs>");
        builder.append("<count>" + count + "</count>");
        builder.append("<UseTls>" + ischecktls + "</UseTls>");
        builder.append("<dwTimeOut>" + timeout + "</dwTimeOut>");
        builder.append("</MSG>");
        return confPingRequest(builder.toString());
    }

    /**
     * The argument order is back camera then front camera; both are stored for the next init XML.
     */
    public void setCaneraName(String BackCamera, String FrontCamera) {
        frontCameraName = FrontCamera;
        backCameraName = BackCamera;
    }

    public void initIsv(String isv_name, String rsaName, String rsaDir) {
        StringBuilder builder = new StringBuilder(120);
        builder.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
        builder.append("<MSG type = \"initIsv\">");
        builder.append("<version>" + 0 + "</version>");
        builder.append("<isv_account>" + isv_name + "</isv_account>");
        builder.append("<rsa_dir>" + rsaDir + "</rsa_dir>");
        // ISV init sends conf_mode 1, while both initSDK variants send 0. rsaName is passed as a
        // separate native argument, not inside the XML.
        builder.append("<conf_mode>" + 1 + "</conf_mode>");
        builder.append("</MSG>");
        confInitIsv(builder.toString(), rsaName);
    }
    public void setConfInstance(ConfInstance cc){
        conf = cc;
    }

    /**
     * Read by the heartbeat handler and by exitSDK2.
     */
    public ConfInstance conf = null;

    /**
     * Native methods need their library loaded before the first call, or Java throws
     * UnsatisfiedLinkError.
     */
    public native int confNew(Callback callback, String confIp, byte phoneNo[]);
    public native int confMultiNew(MultiCallback callback, String confIp, int port, byte phoneNo[]);
    public native int confRelease(int handle);
    public native int confHandleMsg(int handle, int msgType, String jonsMsg, byte[] extdata);
    public native int confRenderInit();
    public native int confRenderResize(int handle, int selfvid, int windows, int videoSrcType);
    public native int confRenderDraw(int handle, int selfvid, float windows, int videoSrcType, int svrid, int rotate);
    public native int confRenderPreDraw(int handle, int channelid, float id, int videoSrcType, int mirror);
    public native int confPingRequest(String jsonPingList);
    public native int confStartStgNet(String StartInfo);
    public native int confStopStgNet();
    public native int confStartSvnNet(String StartInfo);
    public native int confStopSvnNet();
    public native int confSetSvnNetState(int iNetState);
    public native int confHeartBeat(int handle);
    private native int confInit(String settingStr);
    private native int confInitIsv(String IsvJsonInfo, String libName);
    private native int confUnInit();
    private native int confLogConfig(int mediaLogLevel, int  sdkLogLevel);
    public  native int setAndroidObjects(Context context);

    public void callback(int dwMsg, int confID, long LParam, String jsonStr, byte[] extData) {
        // Iterates the map's values in HashMap order, which is unspecified. A listener that adds
        // or removes callbacks during this loop would cause ConcurrentModificationException.
        for(Iterator<IConfCallback> i = callbackMap.values().iterator(); i.hasNext();) {
            IConfCallback cb = i.next();
            if (cb != null) {
                cb.confMsgNotify(dwMsg, confID, LParam, jsonStr, extData);
            }
        }
    }

    public void multicallback(int id, int dwMsg, int confID, long LParam, String jsonStr, byte[] extData) {
        // Map a negative value back to its unsigned 32-bit form
        if(LParam < 0){
            // For example, -1 becomes 4294967295, while non-negative values pass through
            // unchanged.
            LParam += 4294967296L;
        }
        // An id with no registered listener, or with a null one, drops the event.
        IConfCallback cb = callbackMap.get(id);
        if (cb != null) {
            cb.confMsgNotify(dwMsg, confID, LParam, jsonStr, extData);
        }
    }

    public void pingcallback(int dwIpAddr, String ip, int piingReceiveMsg, int dwDelayUs, int TtlValue, int pingbandwidth){
        // Without a registered ping listener, the result is discarded.
        if(pingCB!=null){
            pingCB.pingMsgNotify(dwIpAddr,ip,piingReceiveMsg,dwDelayUs,TtlValue,pingbandwidth);
        }
     return;    
    }
    public void setPingCallback(PingCallback pCB){
        pingCB = pCB;
    }


    /**
     * Both are set by initSDK2 and cancelled and cleared by exitSDK2.
     */
    public Timer Conferencetimer;
    public MyTask ConferenceTimeTask;
}

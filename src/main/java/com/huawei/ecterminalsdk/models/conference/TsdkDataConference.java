/*
 * Runs one data-conference session against a native conference engine. joinConf starts a worker
 * thread that sets up the engine and joins, either directly or after pinging a list of servers.
 * The worker then runs a looper that a timer feeds with heartbeat ticks. Engine events arrive
 * through confMsgNotify, which routes them by message type to status, screen-share, document,
 * whiteboard and chat handlers; the three share groups are passed on only while shareType matches
 * their component. Handlers update shared fields, redraw the attached ConfGLView and forward
 * results to the TsdkDataConfMsgNotifyAdapt, and leaving or a terminate message quits the looper
 * so the worker can release the instance when isRelease is set.
 */
package com.huawei.ecterminalsdk.models.conference;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.ecterminalsdk.base.TsdkConfAppShareType;
import com.huawei.ecterminalsdk.base.TsdkConfAsActionType;
import com.huawei.ecterminalsdk.base.TsdkConfAsStateInfo;
import com.huawei.ecterminalsdk.base.TsdkConfChatMsgInfo;
import com.huawei.ecterminalsdk.base.TsdkConfShareState;
import com.huawei.ecterminalsdk.base.TsdkConfShareSubState;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.common.util.LocSystem;
import com.huawei.ecterminalsdk.models.common.util.StringUtil;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;
import com.huawei.meeting.ConfExtendAsChannelMsg;
import com.huawei.meeting.ConfExtendDsDocInfoMsg;
import com.huawei.meeting.ConfExtendMsg;
import com.huawei.meeting.ConfExtendParamMsg;
import com.huawei.meeting.ConfExtendTokenMsg;
import com.huawei.meeting.ConfExtendUserInfoMsg;
import com.huawei.meeting.ConfGLView;
import com.huawei.meeting.ConfInfo;
import com.huawei.meeting.ConfInstance;
import com.huawei.meeting.ConfMsg;
import com.huawei.meeting.ConfPrew;
import com.huawei.meeting.Conference;
import com.huawei.meeting.IConferenceUI;
import com.huawei.meeting.PhoneConfigInfo;
import com.huawei.meeting.PingCallback;
import com.huawei.videoengine.ViERenderer;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives engine messages through confMsgNotify and ping replies through pingMsgNotify, and holds
 * the session state in public fields that the worker thread, engine callbacks and UI-facing
 * methods all read and write.
 */
public class TsdkDataConference implements IConferenceUI, PingCallback {
    public static final String TAG = TsdkDataConference.class.getSimpleName();

    /**
     * Engine manager obtained by initDataConfSDK; while it is non-null, later init calls skip
     * configuration, and uninitDataConfSDK sets it back to null.
     */
    public Conference dataConfManagerIns = null;

    /**
     * Join parameters stored by joinConf; pingMsgNotify overwrites their server address with the
     * first reachable one before joining.
     */
    public ConfInfo confInfo;

    /**
     * View created by attachSurfaceView; handlers check it for null, and
     * stopWorkThreadAndBeatTimer clears it so messages after leaving no longer touch the view.
     */
    public ConfGLView surfaceView;

    /**
     * Per-session engine instance created in joinConf with this object as its UI callback; most
     * public methods return -1 or do nothing while it is null.
     */
    public ConfInstance mConfIns;

    public ConfPrew mConfPrew;

    /**
     * Read by the worker after its looper quits: true makes it release mConfIns and exit the
     * engine. leaveConf and handleConfTerminate set it, and only a successful join clears it.
     */
    public boolean isRelease;

    /**
     * Request id returned by setPingIpList; ping replies carrying a different id are dropped, and
     * it becomes -1 once one reply has been used.
     */
    public int pingReqId = -1;

    public WorkThread dataConfWorkThread;

    /**
     * Created in scheduleHeartBeat and cancelled in stopWorkThreadAndBeatTimer.
     */
    public Timer heartBeatTimer;

    /**
     * Bound to the worker thread's looper, so the heartBeat calls it triggers run on that thread
     * rather than on the timer thread.
     */
    public Handler heartBeatHandler;

    /**
     * Page values that attachSurfaceView restores for document and whiteboard views.
     */
    public int currentPage1 = 0;

    public int currentPage2 = 0;

    /**
     * Pen colour sent by annotSetPen; handleSwitchPen keeps it when passed -1.
     */
    public int penColor = 0xf34b4bff;

    /**
     * Mirrors the last drawing state set on the view, so the clear operations can restore it after
     * switching states briefly.
     */
    public int annotState = 3;

    public int penWidth = 0;

    /**
     * View type given to the ConfGLView; the screen-share, document and whiteboard handlers set it
     * to 2, 1 and 512 when they redraw.
     */
    public int currentShareType = 2;

    /**
     * Last state accepted by handleShareState, used there to skip a repeated null-state
     * notification.
     */
    public int currentShareState = 0;

    public static final int AS_STATE_NULL = 0; // 还未开始共享；

    public static final int AS_STATE_VIEW = 1; // 不显示;

    public static final int AS_STATE_START = 2; // 显示图像;

    public static final int AS_STATE_PAUSE = 3; // 暂时不显示;

    /**
     * Built in the static initializer, so TsdkManager must already hold a context when this class
     * is first loaded; handleLoadComponent loads annotation resources from this directory.
     */
    public static final String DATA_CONF_RES_PATH =
            TsdkManager.getInstance().getContext().getFilesDir() + "/AnnoRes";

    public static final int DATA_USER = 0; //数据协作

    public static final int AUX_SHARE_TOKEN = 0; // aux share token
    public static final int DATA_SHARE_TOKEN = 1; // data share token
    public static final int WB_SHARE_TOKEN = 2; // wb share token

    public static final int TOKEN_OWNER_IND_MSG = 2; // ind中OPER_REQ类型，表示该用户申请到权限
    public static final int TOKEN_RELEASE_IND_MSG = 3; // ind中OPER_REQ类型，表示该用户释放了权限
    public static final int UNKNOWN_TOKEN = -1; // 未申请到权限
    /**
     * Set to DATA_SHARE_TOKEN when a data-share token grant arrives; starts as UNKNOWN_TOKEN.
     */
    public int currentTokenType = UNKNOWN_TOKEN;


    // 数据会议扩展消息通知接口
    public TsdkDataConfMsgNotifyAdapt dataConferenceNotify;

    /**
     * Worker that owns the session's looper: everything from engine setup and joining to the final
     * release runs in run(), and the loop keeps the thread alive until stopWorkThreadAndBeatTimer
     * quits it.
     */
    private class WorkThread extends Thread {
        public WorkThread() {
        }

        @Override
        public void run() {
            // Creates a looper for this thread so the handler below binds to it.
            Looper.prepare();
            // Assigned before the blocking join, so a leave during the join finds this session's
            // handler and the timer's first tick has one to post to.
            heartBeatHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    heartBeat();
                }
            };
            // Its return value is ignored; join failures show only in the log and through engine
            // messages.
            joinDataConf(confInfo);
            // The timer starts only after the join call returns, so no heartbeat is sent while
            // joining.
            scheduleHeartBeat();
            // Blocks here handling heartbeat messages until the looper is quit.
            Looper.loop();
            // Runs after the loop ends; without isRelease the instance and engine are left as they
            // are, for example after handleConfLeave, which releases the instance itself.
            if (isRelease) {
                if (mConfIns != null) {
                    mConfIns.confRelease();
                }
                uninitDataConfSDK();
            }
        }
    }

    /**
     * Only stores the adapter; no engine work starts until joinConf.
     */
    public TsdkDataConference(TsdkDataConfMsgNotifyAdapt dataConferenceNotify) {
        this.dataConferenceNotify = dataConferenceNotify;
    }

    /**
     * Channel type passed to asAttach when the aux share token is granted.
     */
    public final int AS_CHANNEL_TYPE_AUXFLOW = 0x04;

    /**
     * Overwritten by every token message before that message is filtered, and handed to the
     * adapter when a user leaves.
     */
    public long shareingUserID = 0;

    /**
     * Owner of the last new whiteboard document, set together with whiteboardSharingName on
     * message 2801 and passed to sharedDepartureNotification.
     */
    public long whiteboardSharingID = 0;

    public String whiteboardSharingName;

    /**
     * Desktop-share flags; handleShareState sets them and resetDesktopMark clears all three.
     */
    public boolean isAnnotStart = false;

    public boolean isShareDesktopStart = false;

    public boolean isRecvKeyFrame = false;

    /**
     * Component that gates routing in confMsgNotify; starts at 2 and is changed by
     * onComponentChange and by whiteboard document deletion.
     */
    public int shareType = 2;

    // 1:DS, 2:AS, 32:CHAT, 512:WB
    public int componentVal = 512 | 2 | 1 | 32;

    /**
     * Own id as joined, which is the caller's user id plus 65536; compared with token owners and
     * cast to int for annotation and token calls.
     */
    public long myUserID = 0;

    private int getCurrentTokenType() {
        return currentTokenType;
    }

    private void setCurrentTokenType(int tokenType) {
        TsdkLogUtil.i(TAG, "setCurrentTokenType tokenType: " + tokenType);
        currentTokenType = tokenType;
    }

    /**
     * Handles message 3000. Only data users, or the id -3, pass the filter. The aux token attaches
     * or detaches the share channel for data users, and the data-share token reports owner changes
     * to the adapter.
     */
    private void handleComptTokenMsg(ConfExtendMsg extendMsg) {
        ConfExtendTokenMsg tokenMsg = (ConfExtendTokenMsg) extendMsg;

        if (tokenMsg == null) {
            return;
        }

        int msgType = tokenMsg.getUcMsgType();
        int tokenType = tokenMsg.getUcTokenType();
        // Stored before the user-type filter, so even a filtered message changes shareingUserID.
        shareingUserID = tokenMsg.getUlUserID();
        int userType = tokenMsg.getUserType();

        TsdkLogUtil.i(TAG, "COMPT_TOKEN_MSG userType: " + userType);

        // Passes when the user is a data user, or when the id is -3 whatever the type. Example:
        // type 1 with id -3 passes, but then does nothing for the aux token, whose branches also
        // require DATA_USER.
        if (userType != DATA_USER && shareingUserID != -3) {
            TsdkLogUtil.w(TAG, "not DATA_USER and userId is not 0xFFFFFFFD ");
            return;
        }

        TsdkLogUtil.i(TAG, "COMPT_TOKEN_MSG tokenType: " + tokenType
                + " (0: aux 1: Desktop 2: WhiteBoard) msgType : " + msgType + " (2: owner 3: release) ");

        TsdkLogUtil.i(TAG, "COMPT_TOKEN_MSG userId: " + shareingUserID + " myUserId: " + myUserID
                + " sharingUserId: ");

        if (tokenType == AUX_SHARE_TOKEN) {
            // 共享模块owner变化
            TsdkLogUtil.i(TAG, "COMPT_TOKEN_MSG AUX_SHARE_TOKEN");
            // A grant of the aux token attaches the aux channel at the current BFCP call index; a
            // release detaches it.
            if (msgType == TOKEN_OWNER_IND_MSG && userType == DATA_USER) {
                handleAsAttach();
            }
            if (msgType == TOKEN_RELEASE_IND_MSG && userType == DATA_USER) {
                handleAsDetach();
            }

        } else if (tokenType == DATA_SHARE_TOKEN) {
            // 共享内容变化
            TsdkLogUtil.i(TAG, "COMPT_TOKEN_MSG DATA_SHARE_TOKEN");
            if (msgType == TOKEN_OWNER_IND_MSG) {
                setCurrentTokenType(DATA_SHARE_TOKEN);
                // A grant to another user first sets the adapter's component to 2, while this
                // object's own shareType stays as it is; the add notice goes out for every grant,
                // including our own.
                if (shareingUserID != myUserID) {
                    dataConferenceNotify.onComponentChange(2);
                }
                dataConferenceNotify.notifyAsOwnerChange(TsdkConfAsActionType.TSDK_E_CONF_AS_ACTION_ADD,
                        shareingUserID);
            } else if (msgType == TOKEN_RELEASE_IND_MSG && (shareingUserID == myUserID)) {
                dataConferenceNotify.notifyAsOwnerChange(TsdkConfAsActionType.TSDK_E_CONF_AS_ACTION_DELETE,
                        shareingUserID);
            }
        }
    }

    /**
     * Loads every component in componentVal, 512 | 32 | 2 | 1 = 547, and returns the engine's
     * code, 0 meaning success; called when status message 1001 reports nValue1 0.
     */
    private int loadComponent() {
        int retVal = mConfIns.confLoadComponent(componentVal);
        if (retVal != 0) {
            TsdkLogUtil.e(TAG, "confLoadComponent->" + retVal);

            return retVal;
        }
        TsdkLogUtil.i(TAG, "confLoadComponent success");

        return 0;
    }

    /**
     * Handles message 1031 by setting up annotation support for the component that was just
     * loaded. The values 1, 2 and 512 become the customer type directly, while 32, 8 and any other
     * value return without registering anything.
     */
    private void handleLoadComponent(int component) {
        int cusType = 1;
        String filePath = DATA_CONF_RES_PATH + File.separator;

        if (component == 1) {
            TsdkLogUtil.i(TAG, "loadComponent DS");

            // 1:DS, 2:AS, 512: WB
            cusType = 1;
        } else if (component == 2) {
            TsdkLogUtil.i(TAG, "loadComponent AS");

            cusType = 2;
        } else if (component == 512) {
            TsdkLogUtil.i(TAG, "loadComponent WB");

            cusType = 512;
        } else if (component == 32) {
            TsdkLogUtil.i(TAG, "loadComponent CHAT");

            return;
        } else if (component == 8) {
            TsdkLogUtil.w(TAG, "loadComponent video");

            return;
        } else {
            return;
        }

        // 注册注解插件
        mConfIns.annotRegCustomerType(cusType);

        // 初始化注解插件
        mConfIns.annotInitResource(filePath, cusType);
    }

    /**
     * Handles message 1008. Only the parameter named uc_component_status_update with data is used:
     * the bytes are decoded with the platform default charset, and the component and status are
     * read from their tags.
     */
    private void handleMsgUpdate(ConfExtendParamMsg extendMsg) {
        String msgName = extendMsg.getParamName();

        if (TextUtils.isEmpty(msgName)) {
            return;
        }

        if ("uc_component_status_update".equals(msgName) && (extendMsg.getParamData() != null)) {
            String value = new String(extendMsg.getParamData(), Charset.defaultCharset());

            // Example: data holding <component>512</component> and <status>1</status> gives
            // component 512 and status 1, so shareType becomes 512 and whiteboard messages start
            // being routed.
            int component = Integer.valueOf(StringUtil.findIntElement(value, "<component>", "</component>", 0));

            int status = Integer.valueOf(StringUtil.findIntElement(value, "<status>", "</status>", 0));
            TsdkLogUtil.i(TAG, "componet status change. componet: " + component + ",status: " + status);

            // A zero status or zero component changes nothing; component 1 is not applied here
            // either.
            if ((status == 0) || (component == 0)) {
                TsdkLogUtil.i(TAG, "no deal!");

                return;
            }

            // 文档共享模块不发送通知
            if (component != 1) {
                // 前台获得最新可用的composent对象
                onComponentChange(component);
            }
        }
    }

    /**
     * Handles screen-share messages, reached only while shareType is 2. Known types then switch
     * the view to type 2 and redraw it, while unknown types return before touching the view.
     */
    private void handleAsMsgNotify(ConfMsg msg, ConfExtendMsg extendMsg) {
        long action = 0;

        switch (msg.getMsgType()) {
            case 2111:
                break;
            case 2112:
                TsdkLogUtil.i(TAG, "AS on screen size");

                break;
            case 2121:
                TsdkLogUtil.i(TAG, "AS on sharing state");
                if (extendMsg instanceof ConfExtendAsChannelMsg) {
                    ConfExtendAsChannelMsg msgTemp = (ConfExtendAsChannelMsg) extendMsg;

                    // The action comes only from a channel extension and stays 0 for any other
                    // extension type.
                    action = msgTemp.getAction();

                }

                TsdkLogUtil.i(TAG, "COMPT_MSG_AS_ON_SHARING_STATE: " + msg.toString() + " action: "
                        + action);
                // nValue1 carries the share type and nValue2 the state, narrowed from long to int.
                handleShareState(msg.getnValue1(), (int) msg.getnValue2(), action);

                break;
            case 2122:
                TsdkLogUtil.i(TAG, "AS on sharing session");

                break;
            default:
                return;
        }
        // 通知dataconference到更新SurfaceView
        if (surfaceView == null) {
            return;
        }

        // Skipped when no view is attached, so share state is still tracked and reported before
        // attachSurfaceView.
        currentShareType = 2;
        surfaceView.setViewType(currentShareType);

        resizeSharedView();

        updateSharedView();

    }

    /**
     * Acts only for desktop and program sharing; other share types are ignored with no notice.
     * Every accepted call stores the state and sends it with a sub-state to the adapter, except a
     * repeated null state, which returns early.
     */
    private void handleShareState(int shareType, int state, long action) {
        boolean isAnnotEnable;
        if ((TsdkConfAppShareType.TSDK_E_CONF_APP_SHARE_DESKTOP.getIndex() == shareType)
                || (TsdkConfAppShareType.TSDK_E_CONF_APP_SHARE_PROGRAM.getIndex() == shareType)) {

            TsdkConfAppShareType tsdkShareType = TsdkConfAppShareType
                    .enumOf(shareType);
            TsdkConfShareState tsdkShareState = TsdkConfShareState.enumOf(state);
            TsdkConfAsStateInfo asInfo = new TsdkConfAsStateInfo();
            TsdkConfShareSubState tsdkShareSubState = TsdkConfShareSubState.TSDK_E_CONF_AS_SUB_STATE_NORMAL;

            asInfo.setSubState(tsdkShareSubState);
            TsdkLogUtil.i(TAG, "enter handleShareState type: " + shareType + " (0: desktop 1: app)  state: " + state);
            // Example: a first AS_STATE_NULL sees currentShareState 0 and returns; after START
            // (2), a NULL resets the flags and notifies once.
            if (state == AS_STATE_NULL) {
                if (currentShareState == AS_STATE_NULL) {
                    return;
                }
                TsdkLogUtil.i(TAG, "desktop share status is AS_STATE_NULL");

                resetDesktopMark();
                tsdkShareSubState = TsdkConfShareSubState.TSDK_E_CONF_AS_SUB_STATE_NORMAL;
                asInfo.setSubState(tsdkShareSubState);

            } else if ((state == AS_STATE_VIEW) || (state == AS_STATE_START)) {
                TsdkLogUtil.i(TAG, "desktop share status is AS_STATE_VIEW or AS_STATE_START");

                // View and start both mark sharing as running and set the aux background. Other
                // states such as AS_STATE_PAUSE skip both branches, keep the flags and only update
                // currentShareState before notifying.
                isShareDesktopStart = true;
                // 设置整个aux channel的背景
                setASBgColor(0xFF);

                // 设置标记
                if (action == TsdkConfShareSubState.TSDK_E_CONF_AS_SUB_STATE_ANNOTATION.getIndex()) {
                    // Annotation is on only when the action equals the annotation sub-state's
                    // index; any other action, including 0 from a non-channel extension, turns it
                    // off.
                    isAnnotEnable = true;
                } else {
                    isAnnotEnable = false;
                }
                isAnnotStart = isAnnotEnable;

                // 更新状态
                if (isAnnotEnable) {
                    tsdkShareSubState = TsdkConfShareSubState.TSDK_E_CONF_AS_SUB_STATE_ANNOTATION;
                }
                asInfo.setSubState(tsdkShareSubState);
            }
            // Stored after the branches so that the next call's null-state check sees this state.
            currentShareState = state;
            asInfo.setState(tsdkShareState);
            dataConferenceNotify.confAsStateNotifyAdapt(tsdkShareType, asInfo);
        }
    }

    /**
     * Clears the desktop-share, key-frame and annotation flags when sharing returns to the null
     * state.
     */
    private void resetDesktopMark() {
        TsdkLogUtil.i(TAG, "enter resetDesktopMark");

        isShareDesktopStart = false;
        isRecvKeyFrame = false;
        isAnnotStart = false;
    }

    private void resizeSharedView() {

    }

    /**
     * Handles conference status messages. Most cases forward the raw message to the adapter; 1002
     * and 1003 first stop the worker, 1031 sets up annotation for the component id in nValue2, and
     * 3000 goes to the token handler.
     */
    private void handleConfStatusMsgNotify(ConfMsg msg, ConfExtendMsg extendMsg) {
        int param3;
        long userId;
        long param2;
        param2 = msg.getnValue2();
        param3 = msg.getnValue1();
        switch (msg.getMsgType()) {
            case 1001:
                // 加入会议成功后加载组件
                if (param3 == 0) {
                    loadComponent();
                }
                dataConferenceNotify.confStatusMsgNotifyAdapt(msg, extendMsg);
                break;

            case 1002:
                // The terminate path sets isRelease, so once the looper quits the worker also
                // releases the instance and exits the engine.
                handleConfTerminate();
                dataConferenceNotify.confStatusMsgNotifyAdapt(msg, extendMsg);
                break;

            case 1003:
                // The leave path releases the instance here; the worker's release after its loop
                // runs only if isRelease was already set, for example by leaveConf.
                handleConfLeave();
                dataConferenceNotify.confStatusMsgNotifyAdapt(msg, extendMsg);
                break;

            case 1004:
                // Passes nValue1 to the adapter's component handler without changing this object's
                // shareType.
                dataConferenceNotify.onComponentChange(msg.getnValue1());
                break;

            case 1022:
            case 1023:
                TsdkLogUtil.i(TAG, "data conf disconnect or reconnect");
                break;

            case 1031:
                handleLoadComponent((int) param2);
                break;

            case 1101:
            case 1102:
            case 1103:
            case 1104:
            case 1105:
            case 1106:
            case 1107:
            case 1108:
            case 1109:
                dataConferenceNotify.confStatusMsgNotifyAdapt(msg, extendMsg);
                break;

            case 1110:
                // Casts the extension to ConfExtendUserInfoMsg; the leaving user's id is sent
                // together with the current screen sharer, the whiteboard sharer and the
                // whiteboard name.
                userId = ((ConfExtendUserInfoMsg) extendMsg).getUserid();
                TsdkLogUtil.i(TAG, "CONF_MSG_USER_ON_LEAVE_IND userId: " + userId + "shareingUserID:" + shareingUserID
                        + "newWBDocUserID:" + whiteboardSharingID);

                dataConferenceNotify.sharedDepartureNotification(userId, shareingUserID, whiteboardSharingID,
                        whiteboardSharingName);

                dataConferenceNotify.confStatusMsgNotifyAdapt(msg, extendMsg);

                break;

            case 3000:
                handleComptTokenMsg(extendMsg);

                break;

            default:
                break;
        }
    }

    private void handleVideoMsgNotify(ConfMsg msg, ConfExtendMsg extendMsg) {

    }

    /**
     * Handles whiteboard messages, reached only while shareType is 512. Handled cases end by
     * setting view type 512 when a view exists; unknown types return before that.
     */
    private void handleWbMsgNotify(ConfMsg msg, ConfExtendMsg extendMsg) {
        switch (msg.getMsgType()) {
            case 2801:
                TsdkLogUtil.i(TAG, "msg --> COMPT_MSG_WB_ON_DOC_NEW");
                // Sharer details are taken only when an extension is present, but the page is set
                // from nValue1 and nValue2 either way.
                if (extendMsg != null) {
                    ConfExtendDsDocInfoMsg dsTemp = (ConfExtendDsDocInfoMsg) extendMsg;
                    whiteboardSharingID = dsTemp.getUserId();
                    whiteboardSharingName = dsTemp.getDocName();
                    dataConferenceNotify.confWbDocNewNotifyAdapt(msg, dsTemp);
                }

                // 通知composent设置页数
                mConfIns.wbSetCurrentPage(msg.getnValue1(), (int) msg.getnValue2());

                resizeSharedView();
            // Case 2801 has no break, so a new document also runs the 2808 redraw.
            case 2808:
                updateSharedView();

                break;
            case 2802:
                TsdkLogUtil.i(TAG, "msg --> COMPT_MSG_WB_ON_DOC_DEL");

                // Deleting a whiteboard document sets shareType back to 2, so later whiteboard
                // messages are dropped and screen-share messages are routed again until the
                // component changes.
                shareType = 2;

                dataConferenceNotify.confWbDocDelNotifyAdapt(msg, (ConfExtendDsDocInfoMsg) extendMsg);
                break;

            case 2803:
            case 2804:
            case 2806:
            case 2810:
                break;

            // Page indications only move the engine to the page given in nValue1 and nValue2;
            // nothing is redrawn here.
            case 2805:
                TsdkLogUtil.i(TAG, "msg --> COMPT_MSG_WB_ON_CURRENT_PAGE_IND");

                // 通知composent设置页数
                mConfIns.wbSetCurrentPage(msg.getnValue1(), (int) msg.getnValue2());
                break;

            default:
                return;
        }
        // 通知dataconference到更新SurfaceView
        if (surfaceView == null) {
            return;
        }

        currentShareType = 512;
        surfaceView.setViewType(currentShareType);
    }

    /**
     * Forwards only message 2408, with its extension, to the adapter; chat messages are routed
     * whatever shareType is.
     */
    private void handleChatMsgNotify(ConfMsg msg, ConfExtendMsg extendMsg) {
        switch (msg.getMsgType()) {

            case 2408:
                TsdkLogUtil.i(TAG, "chat on receive message");

                dataConferenceNotify.confRecvChatMsgNotifyAdapt(extendMsg);

                break;
            default:
                return;
        }
    }

    /**
     * Handles document messages, reached only while shareType is 1, in the same pattern as the
     * whiteboard handler but with view type 1.
     */
    private void handleDsMsgNotify(ConfMsg msg, ConfExtendMsg extendMsg) {
        ConfExtendDsDocInfoMsg dsTemp;

        switch (msg.getMsgType()) {
            case 2201:
                TsdkLogUtil.i(TAG, "msg --> COMPT_MSG_DS_ON_DOC_NEW");

                // 通知composent设置页数
                mConfIns.dsSetCurrentPage(msg.getnValue1(), msg.getnValue2());

                resizeSharedView();
                updateSharedView();

                // Casting a null extension yields null, which is then passed on unchanged.
                dsTemp = (ConfExtendDsDocInfoMsg) extendMsg;
                dataConferenceNotify.confDsDocNewNotifyAdapt(msg, dsTemp);
                break;

            case 2203:
            case 2204:
            case 2206:
            case 2212:

                break;

            case 2202:
                TsdkLogUtil.i(TAG, "msg --> COMPT_MSG_DS_ON_DOC_DEL");

                dataConferenceNotify.confDsDocDelNotifyAdapt(msg, (ConfExtendDsDocInfoMsg) extendMsg);
                break;

            case 2205:

                TsdkLogUtil.i(TAG, "msg --> COMPT_MSG_DS_ON_CURRENT_PAGE_IND");

                // 通知composent设置页数
                mConfIns.dsSetCurrentPage(msg.getnValue1(), msg.getnValue2());

                break;

            // These two message types only redraw the view.
            case 2210:
            case 2215:
                updateSharedView();
                break;

            default:
                return;
        }
        // 通知dataconference到更新SurfaceView
        if (surfaceView == null) {
            return;
        }

        currentShareType = 1;

        surfaceView.setViewType(currentShareType);
    }

    /**
     * Releases the instance before stopping the worker; isRelease is not set here.
     */
    private void handleConfLeave() {
        TsdkLogUtil.i(TAG, "handleConfLeave");
        mConfIns.confRelease();

        stopWorkThreadAndBeatTimer();
    }

    /**
     * Leaves the release to the worker thread by setting isRelease before its looper is quit.
     */
    private void handleConfTerminate() {
        TsdkLogUtil.i(TAG, "handleConfTerminate");
        isRelease = true;
        stopWorkThreadAndBeatTimer();
    }

    @Override
    public void confMsgNotify(ConfMsg msg, ConfExtendMsg extendMsg) {
        TsdkLogUtil.i(TAG, "msgType->" + msg.getMsgType() + " , nValue1->" + msg.getnValue1() + " , nValue2->"
                + msg.getnValue2());

        switch (msg.getMsgType()) {
            // 会议状态消息
            case 1001:
            case 1002:
            case 1003:
            case 1004:
            case 1022:
            case 1023:
            case 1031:
            case 1101:
            case 1102:
            case 1103:
            case 1104:
            case 1105:
            case 1106:
            case 1107:
            case 1108:
            case 1109:
            case 1110:
            case 3000:
                handleConfStatusMsgNotify(msg, extendMsg);
                break;

            case 1008:
                // Parameter updates without an extension are logged and ignored.
                if (extendMsg == null) {
                    TsdkLogUtil.d(TAG, "extendMsg is null: ");

                    break;
                }
                ConfExtendParamMsg paramMsg = (ConfExtendParamMsg) extendMsg;
                handleMsgUpdate(paramMsg);
                break;

            // 视频消息
            case 2001:
            case 2003:
            case 2009:
            case 2010:
            case 2013:
            case 2014:
                handleVideoMsgNotify(msg, extendMsg);
                break;

            // 桌面共享消息，仅在当前为AS模块时处理
            case 2111:
            case 2112:
            case 2121:
            case 2122:
                if (shareType == 2) {
                    handleAsMsgNotify(msg, extendMsg);
                }
                break;

            // 文档共享消息，仅在当前为DS模块时处理
            case 2201:
            case 2202:
            case 2203:
            case 2204:
            case 2205:
            case 2206:
            case 2210:
            case 2212:
            case 2215:
                if (shareType == 1) {
                    handleDsMsgNotify(msg, extendMsg);
                }
                break;

            // 聊天消息
            case 2408:
                handleChatMsgNotify(msg, extendMsg);
                break;

            // 白板消息，仅在当前为WB模块时处理
            case 2801:
            case 2802:
            case 2803:
            case 2804:
            case 2805:
            case 2806:
            case 2808:
            case 2810:
                if (shareType == 512) {
                    handleWbMsgNotify(msg, extendMsg);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Attaches the aux share channel at the BFCP call index that attachSurfaceView stored in the
     * call manager; returns -1 without an instance, otherwise the engine's code.
     */
    public int handleAsAttach() {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "mConfIns is null");
            return -1;
        }
        int ret;
        ret = mConfIns.asAttach(AS_CHANNEL_TYPE_AUXFLOW,
                TsdkManager.getInstance().getCallManager().getBfcpCallIndex());
        if (ret != 0) {
            TsdkLogUtil.e(TAG, "handAsAttach->" + ret);
        }
        return ret;
    }

    /**
     * Detaches at the same BFCP call index; returns -1 without an instance, otherwise the engine's
     * code.
     */
    public int handleAsDetach() {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "mConfIns is null");
            return -1;
        }
        int ret;
        ret = mConfIns.asDetach(TsdkManager.getInstance().getCallManager().getBfcpCallIndex());
        if (ret != 0) {
            TsdkLogUtil.e(TAG, "handAsDetach->" + ret);
        }
        return ret;
    }

    /**
     * Sends one fixed screen-share parameter pair to the engine; does nothing without an instance.
     */
    public void setDataCodecVersion() {
        TsdkLogUtil.i(TAG, " setDataCodecVersion ");
        if (mConfIns == null) {
            return;
        }

        mConfIns.asSetParam(32L, 5L);
    }

    public long getShareingUserID() {
        return shareingUserID;
    }

    /**
     * Runs on the worker thread for each timer tick; skipped while mConfIns is null.
     */
    private void heartBeat() {
        if (mConfIns == null) {
            return;
        }

        mConfIns.confHeartBeat();
    }

    /**
     * Returns true only when the engine accepts the operation with 0; false without an instance or
     * on any other code.
     */
    private boolean operateConfToken(int userId, int operType, int tokenType) {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "operateConfToken: mConfIns is null");
            return false;
        }

        TsdkLogUtil.i(TAG, "operateConfToken: nSrcID = " + userId + " ucOperType: " + operType + " ucTokenType: "
                + tokenType);
        if (mConfIns.confOperateToken(userId, operType, tokenType) != 0) {
            return false;
        }
        return true;
    }

    /**
     * Initialises the engine, then picks the join path from the server string. A ';' after the
     * first character means a list: every entry is pinged and the join happens later in
     * pingMsgNotify, so this returns the ping request id rather than a join result. Example: "a;b"
     * pings two entries, while "a" or ";a" joins directly with the whole string.
     */
    private int joinDataConf(ConfInfo info) {
        String logType = info.getSvrIp();
        initDataConfSDK();
        if (logType.indexOf(';') > 0) {
            dataConfManagerIns.setPingCallback(this);
            return setPingIpList(logType.split(";"));
        } else {
            return joinDataConference(info);
        }
    }

    /**
     * Runs the join sequence on mConfIns and returns 0 on success. Failures of setServerIpList and
     * setPhoneConfigParam are only logged, while a failed confNew (-1), asSetDataCapability or
     * confJoin returns early with isRelease left unchanged.
     */
    private int joinDataConference(ConfInfo info) {
        int ret = mConfIns.setServerIpList(info.getSvrIp());
        if (ret != 0) {
            TsdkLogUtil.w(TAG, "setServerIpList failed, return -> " + ret);
        }
        // The offset is applied to info in place: user id 7 becomes 65543 in both myUserID and
        // info, so a second call with the same object would add it again.
        myUserID = info.getUserId() + 65536L;
        info.setUserId(myUserID);

        boolean isSuccess = mConfIns.confNew(info);
        if (!isSuccess) {
            TsdkLogUtil.e(TAG, "confNew failed, return -> " + isSuccess);
            return -1;
        }

        ret = mConfIns.asSetDataCapability(33L, 30, 2000, 2000);
        if (ret != 0) {
            TsdkLogUtil.e(TAG, "asSetDataCapability failed, return -> " + ret);
            return ret;
        }

        PhoneConfigInfo phoneConfigInfo = new PhoneConfigInfo();
        // Conference number and id both take the string form of the conference id; the host
        // password is built from the conference id and host key.
        phoneConfigInfo.setConfNum(String.valueOf(info.getConfId()));
        phoneConfigInfo.setConfId(String.valueOf(info.getConfId()));
        phoneConfigInfo.setSessFlag("0x03");
        phoneConfigInfo.setServerUrl(info.getSiteUrl());
        phoneConfigInfo.setAttendeeNum("480");
        phoneConfigInfo.setHostPwd(info.getConfId() + info.getHostKey());

        ret = mConfIns.setPhoneConfigParam(phoneConfigInfo);
        if (ret != 0) {
            TsdkLogUtil.e(TAG, "setPhoneConfigParam failed, return -> " + ret);
        }

        ret = mConfIns.confJoin();
        if (ret != 0) {
            TsdkLogUtil.e(TAG, "confJoin failed, return -> " + ret);

            return ret;
        }
        // Cleared only after a successful join.
        isRelease = false;

        return 0;
    }

    /**
     * Changes which share group confMsgNotify routes; handleMsgUpdate calls it for every component
     * except 1.
     */
    public void onComponentChange(int shareType) {
        TsdkLogUtil.i(TAG, "onComponentChange enter, the component: " + shareType);

        this.shareType = shareType;
    }

    /**
     * Asks the engine to end the conference and returns its code. No cleanup happens here: the
     * worker is stopped only when message 1002 reaches handleConfTerminate.
     */
    public int terminateConf() {
        TsdkLogUtil.i(TAG, "terminate conference");
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "mConfIns is null");

            return -1;
        }
        int retVal = mConfIns.confTerminate();
        if (retVal != 0) {
            TsdkLogUtil.e(TAG, "confTerminate->" + retVal);

            return retVal;
        }

        return 0;
    }

    /**
     * Returns 0 when there is no instance. On a successful leave it sets isRelease before stopping
     * the worker, so the worker releases the instance and exits the engine; on failure the worker
     * keeps running and the engine's code is returned.
     */
    public int leaveConf() {
        TsdkLogUtil.i(TAG, "leave conference");
        if (mConfIns == null) {
            return 0;
        }

        int retVal = mConfIns.confLeave();
        if (retVal != 0) {
            TsdkLogUtil.e(TAG, "leaveConf->" + retVal);

            return retVal;
        }
        isRelease = true;
        stopWorkThreadAndBeatTimer();
        return 0;
    }

    /**
     * Pass-through to the engine: -1 without an instance, otherwise the engine's code.
     */
    public int asStart() {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asStart: mConfIns is null");

            return -1;
        }

        int retVal = mConfIns.asStart();
        if (retVal != 0) {
            TsdkLogUtil.e(TAG, "asStart->" + retVal);

            return retVal;
        }

        return 0;
    }

    /**
     * Same pass-through pattern for the share owner, but a nonzero code is returned after logging
     * rather than from an early exit.
     */
    public int asSetOwner(long userId, int action) {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asSetOwner: mConfIns is null");

            return -1;
        }

        int retVal = mConfIns.asSetOwner(userId, action);
        if (retVal != 0) {
            TsdkLogUtil.e(TAG, "asSetOwner->" + retVal);
        }

        return retVal;
    }

    public int asSetParam(long paramType, long paramValue) {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asSetParam: mConfIns is null");

            return -1;
        }

        int retVal = mConfIns.asSetParam(paramType, paramValue);
        if (retVal != 0) {
            TsdkLogUtil.e(TAG, "asSetParam->" + retVal);
        }

        return retVal;
    }

    /**
     * Clears the view, cancels the timer and quits the worker's looper so run() can reach its
     * post-loop release. The thread reference is then dropped, so a second call only repeats the
     * view and timer steps.
     */
    public void stopWorkThreadAndBeatTimer() {

        // Cleared first so that message handlers arriving after this point skip view updates.
        surfaceView = null;

        if (heartBeatTimer != null) {
            heartBeatTimer.cancel();
        }

        if (dataConfWorkThread != null) {
            // The work thread creates this handler first thing, before it joins.
            heartBeatHandler.getLooper().quit();
            // run() ends once Looper.loop returns after the quit above.
            dataConfWorkThread.interrupt();
            dataConfWorkThread = null;
        }
    }

    /**
     * The timer thread posts an empty message to the worker's handler 20 ms after start and then
     * every 10 ms, and each message calls heartBeat on the worker thread; one second gives roughly
     * 100 heartbeats.
     */
    private void scheduleHeartBeat() {
        heartBeatTimer = new Timer("ConferenceHeartBeat");
        heartBeatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                heartBeatHandler.sendMessage(message);
            }
        }, 20, 10);
    }

    public int asStop() {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asStop: mConfIns is null");

            return -1;
        }

        int retVal = mConfIns.asStop();
        if (retVal != 0) {
            TsdkLogUtil.e(TAG, "asStop->" + retVal);

            return retVal;
        }

        return 0;
    }

    public int requestPresenter() {
        return -1;
    }

    /**
     * The native library is loaded on every call, but the manager is fetched and configured only
     * while dataConfManagerIns is null, so repeated joins reuse it until uninitDataConfSDK. The
     * log path and level come from TsdkManager, the config path goes under external storage, and
     * both DPI values use the system display density before initSDK.
     */
    public void initDataConfSDK() {
        LocSystem.loadLibrary("TupConf");

        if (dataConfManagerIns == null) {
            dataConfManagerIns = Conference.getInstance();

            // 获取Tsdk初始化时设置的日志路径
            String logPath = TsdkManager.getInstance().getLogPath();

            String configPath = Environment.getExternalStorageDirectory() + File.separator
                    + "conference";
            dataConfManagerIns.setPath(logPath, configPath);

            // 获取Tsdk初始化时设置的日志等级
            int conRunLog = TsdkManager.getInstance().getLevel().getIndex();
            // Run and security log levels both take the same TsdkManager level.
            int conSecLog = TsdkManager.getInstance().getLevel().getIndex();
            dataConfManagerIns.setLogLevel(conRunLog, conSecLog);

            Context context = TsdkManager.getInstance().getContext();
            context.getResources().getDisplayMetrics();

            int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi; // 屏幕密度DPI（120 / 160 / 240）

            dataConfManagerIns.setDpi(densityDpi, densityDpi);
            dataConfManagerIns.setCaneraName("Back Camera", "Front Camera");
            // 会议初始化
            dataConfManagerIns.initSDK(false, 0x03);
        }
    }

    /**
     * Exits the engine if it was configured and clears the reference, so the next initDataConfSDK
     * configures it again.
     */
    public void uninitDataConfSDK() {
        if (dataConfManagerIns != null) {
            dataConfManagerIns.exitSDK();
        }
        dataConfManagerIns = null;
    }

    /**
     * Needs initDataConfSDK first; the returned id is stored so that pingMsgNotify can match
     * replies to it.
     */
    public int setPingIpList(String[] ipList) {
        pingReqId = dataConfManagerIns.pingIpList(ipList, ipList.length, 0, 10000);
        return pingReqId;
    }

    // 数据加入会议的入口
    public int joinConf(ConfInfo info) {
        // Always returns 0 at once: the instance and worker are set up here, while the actual join
        // and its result come later on the worker thread and through confMsgNotify. Each call
        // replaces mConfIns and the worker reference.
        TsdkLogUtil.i(TAG, "joinConf, confId: " + info.getConfId());
        confInfo = info;
        mConfIns = new ConfInstance();
        mConfIns.setConfUI(this);

        mConfPrew = ConfPrew.getInstance();

        dataConfWorkThread = new WorkThread();
        dataConfWorkThread.start();

        return 0;
    }

    /**
     * 发送聊天消息
     *
     */
    public int sendMsg(TsdkConfChatMsgInfo msgInfo) {

        // Needs mConfIns from joinConf, since it has no null check; returns the engine's code, 0
        // on success.
        int retVal = mConfIns.chatSendMsgEx(msgInfo.getChatType(), 0L, msgInfo.getChatMsg(),
                msgInfo.getSenderDisplayName());
        if (retVal != 0) {
            TsdkLogUtil.e(TAG, "chatSendMsg->" + retVal);

            return retVal;
        }

        return 0;
    }

    public void asViewCreate(int nWidth, int nHeight, int type) {
        TsdkLogUtil.i(TAG, "enter asViewCreate nWidth： " + nWidth
                + " nHeight: " + nHeight);

        // Creation is passed to the engine only when an instance exists.
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asViewDestroy mConfIns is null");

            return;
        }

        // 通知composent创建SurfaceView
        mConfIns.asViewCreate(nWidth, nHeight, type);
    }

    /**
     * Forwards the original and current sizes to the engine; does nothing without an instance.
     */
    public void asResolutionChanged(int oriWidth, int oriHeight, int curWidth, int curHeight) {
        // 分辨率变化通知
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asResolutionChanged mConfIns is null");

            return;
        }

        mConfIns.asResolutionChanged(oriWidth, oriHeight, curWidth, curHeight);
    }

    /**
     * Passes a frame buffer with its size, colour format, length and flag to the engine unchanged.
     */
    public void asViewUpdateData(int[] pIdata, int nWidth, int nHeight, int colorFormat, int len, int flag) {

        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asViewUpdateData mConfIns is null");

            return;
        }

        // 通知composent更新图像数据
        mConfIns.asViewUpdateData(pIdata, nWidth, nHeight, colorFormat, len, flag);

    }

    public void asViewDestroy() {
        TsdkLogUtil.i(TAG, "enter asViewDestroy ");
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asViewDestroy mConfIns is null");

            return;
        }

        // 通知composent销毁SurfaceView
        mConfIns.asViewDestroy();
    }

    /**
     * Has no instance check, so it needs an active session; the type comes from the caller, while
     * the two middle values are fixed.
     */
    public void annotSetPen(int type, int color, int width) {
        TsdkLogUtil.i(TAG, "enter annotSetPen ciid: " + type + " color: " + color
                + " width: " + width);

        // 通知composent设置画笔样式
        mConfIns.annotSetPen(type, 1, 0, color, width);
    }

    /**
     * Returns the engine's code, or -1 without an instance; asEndAnnot follows the same pattern.
     */
    public int asBeginAnnot() {
        TsdkLogUtil.i(TAG, "enter asBeginAnnot ");

        // 通知composent开始时可以进行注解操作
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asBeginAnnot mConfIns is null");

            return -1;
        }
        return mConfIns.asBeginAnnot();
    }

    public int asEndAnnot() {
        TsdkLogUtil.i(TAG, "enter asEndAnnot ");

        // 通知composent停止注解操作
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asEndAnnot mConfIns is null");

            return -1;
        }
        return mConfIns.asEndAnnot();
    }

    /**
     * Called from handleShareState when viewing or sharing starts; does nothing without an
     * instance.
     */
    private void setASBgColor(int color) {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "setWBPageBgColor conf is null ");

            return;
        }
        TsdkLogUtil.i(TAG, "enter setASBgColor color: " + color);

        mConfIns.asSetBgColor(color);
    }

    /**
     * Needs mConfIns from joinConf. Creates a translucent GL view for the current share type,
     * flushes the engine, binds the view and adds it to v, then stores the view's renderer index
     * as the BFCP call index that handleAsAttach and handleAsDetach use.
     */
    public void attachSurfaceView(ViewGroup v, Context mContext) {
        surfaceView = new ConfGLView(mContext);
        surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        surfaceView.setViewType(currentShareType);
        mConfIns.asFlush();

        surfaceView.setConf(mConfIns);

        v.addView(surfaceView);
        surfaceView.setVisibility(View.VISIBLE);
        // 设置surfaceView的索引给bfcp
        TsdkManager.getInstance().getCallManager().setBfcpCallIndex(ViERenderer.getIndexOfSurface(surfaceView));

        // Document and whiteboard views get the stored page restored; screen-share type 2 has no
        // page to restore.
        if (currentShareType == 1) {
            mConfIns.dsSetCurrentPage(currentPage1, currentPage2);
        } else if (currentShareType == 512) {
            mConfIns.wbSetCurrentPage(currentPage1, currentPage2);
        }
    }

    public void leaveVideo() {

    }

    /**
     * Switches the view to drawing state 3 and records 3 in annotState. The pen is sent again only
     * when the requested colour differs from penColor, using the share type that the adapter
     * reports.
     */
    public void handleSwitchColor(int color, int width) {
        TsdkLogUtil.i(TAG, " enter handleSwitchColor color: " + color
                + " penColor: " + penColor);

        if (surfaceView != null) {
            surfaceView.setAnnotState(3);
        }
        annotState = 3;

        if (penColor != color) {
            if (penColor != -1) {
                penColor = color;
            }
            if (penWidth != -1) {
                penWidth = width;
            }
            annotSetPen(dataConferenceNotify.getShareType(), penColor, penWidth);
        }
    }

    /**
     * Sets state 8 briefly to clear only this user's annotations, then restores annotState so the
     * previous drawing state returns.
     */
    public void handleSwitchEmpty() {
        TsdkLogUtil.i(TAG, " enter handleSwitchEmpty ");

        if (surfaceView != null) {
            surfaceView.setAnnotState(8);
            surfaceView.clearAllAnnot((int) myUserID);
            surfaceView.setAnnotState(annotState);
        }
    }

    /**
     * Same pattern with state 7 and no user id, clearing every annotation.
     */
    public void handleSwitchEmptyAll() {
        TsdkLogUtil.i(TAG, " enter handleSwitchEmptyAll ");

        if (surfaceView != null) {

            surfaceView.setAnnotState(7);
            surfaceView.clearAllAnnot();
            surfaceView.setAnnotState(annotState);
        }
    }

    /**
     * Tags the view with myUserID cast to int before entering state 11, and records 11 so later
     * clears restore it.
     */
    public void handleSwitchErase() {
        TsdkLogUtil.i(TAG, " enter handleSwitchErase ");

        if (surfaceView != null) {

            surfaceView.setUserId((int) myUserID);
            surfaceView.setAnnotState(11);
        }
        annotState = 11;
    }

    /**
     * Same as handleSwitchErase but with state 12.
     */
    public void handleSwitchEraseAll() {
        TsdkLogUtil.i(TAG, " enter handleSwitchEraseAll ");

        if (surfaceView != null) {

            surfaceView.setUserId((int) myUserID);
            surfaceView.setAnnotState(12);
        }
        annotState = 12;

    }

    /**
     * Sets view mode 0 and leaves annotState unchanged.
     */
    public void handleSwitchExit() {
        TsdkLogUtil.i(TAG, " enter handleSwitchExit ");

        if (surfaceView != null) {

            surfaceView.setMode(0);
        }
    }

    /**
     * Puts the view in mode 3 and state 3 when one exists, then always sends the pen with type 2.
     * A colour or width of -1 keeps the stored value: handleSwitchPen(-1, 5) keeps penColor and
     * sets penWidth to 5.
     */
    public void handleSwitchPen(int color, int width) {
        TsdkLogUtil.i(TAG, " enter handleSwitchPen ");

        if (surfaceView != null) {

            surfaceView.setMode(3);
            surfaceView.setAnnotState(3);
            annotState = 3;
            surfaceView.setAnnotType(12, 1, 0);
        }

        if (width != -1) {
            penWidth = width;
        }
        if (color != -1) {
            penColor = color;
        }

        annotSetPen(2, penColor, penWidth);
    }

    /**
     * Redraws only when a view is attached.
     */
    private void updateSharedView() {
        if (surfaceView != null) {
            surfaceView.update();
        }
    }

    /**
     * Asks to release the data-share token for myUserID; false without an instance or when the
     * engine returns nonzero.
     */
    public boolean releaseScreenShareToken() {
        TsdkLogUtil.i(TAG, "releaseScreenShareToken ");
        if (mConfIns == null) {
            return false;
        }

        // 0: 释放权限
        return operateConfToken((int) myUserID, 0, DATA_SHARE_TOKEN);
    }

    /**
     * Same as the release, but with operation 1; true only says the engine accepted the request.
     */
    public boolean requestScreenShareToken() {
        TsdkLogUtil.i(TAG, " requestScreenShareToken ");
        if (mConfIns == null) {
            return false;
        }

        // 1: 申请权限
        return operateConfToken((int) myUserID, 1, DATA_SHARE_TOKEN);
    }

    /**
     * Handles one ping reply for the current request. The first reply with result 2 and an
     * address moves confInfo to that address and joins with it.
     */
    @Override
    public void pingMsgNotify(int nReqID, String dst_addr, int pingResult, int nSendCount, int nRecvCount,
            int nMinRTT) {
        // Matches the reply against the id stored by setPingIpList.
        if (pingReqId != nReqID) {
            return;
        }

        if (!((2 == pingResult) && (dst_addr != null) && (!dst_addr.isEmpty()))) {
            return;
        }
        TsdkLogUtil.i(TAG, "ping ms result, " + "dst_addr->" + dst_addr);
        confInfo.setSvrIp(dst_addr);
        // Only the first reachable address joins; later replies to this request are ignored.
        pingReqId = -1;

        // The join's return value is not checked here; failures show only in the log inside
        // joinDataConference.
        joinDataConference(confInfo);
    }

    /**
     * Sets role value 2 for the given user; -1 without an instance, otherwise the engine's code.
     */
    public int setPresenter(long presenter) {
        TsdkLogUtil.i(TAG, "setPresenter, userId: " + presenter);

        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "mConfIns is null");

            return -1;
        }

        int ret = mConfIns.confUserSetRole(presenter, 2);
        if (ret != 0) {
            TsdkLogUtil.e(TAG, "confUserSetRole->" + ret);
        }

        return ret;
    }

    /**
     * Sets role value 1 for the given user; -1 without an instance, otherwise the engine's code.
     */
    public int setHost(long userId) {
        TsdkLogUtil.i(TAG, "setHost, userId: " + userId);

        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "mConfIns is null");

            return -1;
        }

        int ret = mConfIns.confUserSetRole(userId, 1);
        if (ret != 0) {
            TsdkLogUtil.e(TAG, "confUserSetRole->" + ret);
        }

        return ret;
    }

    public boolean videoOpen(long userId) {
        return false;
    }

    public boolean videoSetParam(long index, int width, int height, int frameRate, int bitRate) {
        return false;
    }

    public boolean videoSwitchChannel(long userId, long channelId, boolean disconnect) {
        return false;
    }

    /**
     * Has no instance check; returns true only when the engine returns 0.
     */
    public boolean videoClose(long index, boolean disconnect) {
        TsdkLogUtil.i(TAG, "videoClose, closeAll: " + disconnect);

        return mConfIns.videoClose(index, disconnect) == 0;
    }

    public boolean videoAttach(long index, long type, int channelType, int effect, int isPlaceHold) {
        return false;
    }

    public boolean videoDetach(long userId, long channelId, int closeFlag, boolean switchChannelMark) {
        return false;
    }

    public boolean videoNotifyOpen(long userId, long remoteIp, int remotePort, int corporation, int model) {
        return false;
    }

    public boolean videoNotifyClose(int cameraId, int reserved) {
        return false;
    }

    public boolean videoResume(int camera, String deviceCapability) {
        return false;
    }

    public boolean openLocalVideo() {
        return false;
    }

    public boolean closeLocalVideo() {
        return false;
    }

    public boolean attachVideo(long callIndex, long videoIndex) {
        return false;
    }

    public boolean attachLocalVideo(long callIndex, long videoIndex) {
        return false;
    }

    public boolean detachLocalVideo(long callIndex, long videoIndex) {
        return false;
    }

    public boolean switchCamera() {
        return false;
    }

    public void changeLocalVideoVisible(boolean visible) {

    }

    public boolean attachRemoteVideo(long callIndex, long videoIndex) {
        return false;
    }

    public boolean detachRemoteVideo(long callIndex, long videoIndex) {
        return false;
    }

}

/*
 * Drives the conference screen: actions from the view are passed to the MeetingMgr, CallMgr and
 * VideoMgr singletons, and their outcomes come back as named local broadcasts that onReceive turns
 * into view updates. The listener only receives these names between registerBroadcast and
 * unregisterBroadcast, and both calls use the same broadcastNames array. Booking is staged: the
 * setters and addMember fill bookConferenceInfo and memberList, and createConference then hands
 * both over in one call. The ID stored by setConfID is what each state update uses to request
 * details, and the detail result then fills subject and guestPwd.
 */
package com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfRecordMode;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.opensdk.callmgr.CallMgr;
import com.huawei.opensdk.callmgr.VideoMgr;
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast;
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcastReceiver;
import com.huawei.opensdk.demoservice.BookConferenceInfo;
import com.huawei.opensdk.demoservice.ConfDetailInfo;
import com.huawei.opensdk.demoservice.MeetingMgr;
import com.huawei.opensdk.demoservice.Member;
import com.huawei.opensdk.ec_sdk_demo.util.DateUtil;
import com.huawei.opensdk.loginmgr.LoginMgr;
import com.torvatix.base.MApplication;
import com.torvatix.m.BaseVO;
import com.torvatix.m.video.ReqSendMeetingTipVO;
import com.torvatix.v.fragment.video.adapter.MeetingItem;

import app.base.BasePresenter;

import app.remote.api.ResultSubscriber;

import app.remote.api.RetrofitFactory;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议界面的逻辑处理
 */

public class ConfManagerPresenter extends BasePresenter<IConfManagerContract.ConfManagerView>
        implements IConfManagerContract.ConfManagerPresenter, LocBroadcastReceiver {

    /**
     * Passed unchanged to both registration calls; onReceive acts on only some of these names and
     * lets the rest fall to its default branch.
     */
    public String[] broadcastNames;  //监听的会议广播

    public String confID;  //当前会议ID

    public String subject;  //会议主题，取自会议详情

    public String guestPwd;  //来宾密码，取自会议详情

    /**
     * Message code for mHandler, which runs updateLocalVideo on the thread whose looper the
     * handler was created on rather than on the broadcast caller's thread.
     */
    public static final int ADD_LOCAL_VIEW = 101;

    public BookConferenceInfo bookConferenceInfo;  //会议信息

    /**
     * Set once the first state update has queued ADD_LOCAL_VIEW, so later updates skip it; nothing
     * in this class sets it back to false.
     */
    public boolean is_refresh_view = false;  //是否刷新了本地的预览界面

    /**
     * Staged attendees for booking; addMember only appends and nothing here clears it, so entries
     * build up across calls on the same presenter.
     */
    public List<Member> memberList;  //会议成员列表

    /**
     * Camera index sent to CallMgr.switchCamera; switchCamera flips it before each call, so
     * starting from 1 the first switch sends 0.
     */
    public int mCameraIndex = 1;

    //处理添加view相关的消息事件
    public Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Only ADD_LOCAL_VIEW is handled; any other message code is ignored.
            switch (msg.what)
            {
                case ADD_LOCAL_VIEW:
                    getView().updateLocalVideo();
                    break;
            }
        }
    };

    public ConfManagerPresenter()
    {
        broadcastNames = new String[]{
                "com.huawei.opensdk.conf.confstateupdate",  //会议状态更新广播
                "com.huawei.opensdk.conf.getdataconfparamresult",
                "com.huawei.opensdk.conf.dataconferencejoinresult",
                "com.huawei.opensdk.call.addlocalview",
                "com.huawei.opensdk.call.dellocalview",
                "com.huawei.opensdk.conf.dateconferencestartsharestatus",
                "com.huawei.opensdk.conf.dateconferenceendsharestatus",
                "com.huawei.opensdk.conf.requestchairmanresult",
                "com.huawei.opensdk.conf.speakerlistind",
                "com.huawei.opensdk.conf.getconfend",
                "com.huawei.opensdk.conf.getconfdetailresult",
                "com.huawei.opensdk.conf.upgradeconfresult",
                "com.huawei.opensdk.conf.unmuteconfresult",
                "com.huawei.opensdk.conf.muteconfresult",
                "com.huawei.opensdk.conf.lockconfresult",
                "com.huawei.opensdk.conf.unlockconfresult",
                "com.huawei.opensdk.conf.addattendeeresult",
                "com.huawei.opensdk.conf.delattendeeresult",
                "com.huawei.opensdk.conf.muteattendeeresult",
                "com.huawei.opensdk.conf.unmuteattendeeresult",
                "com.huawei.opensdk.conf.handupresult",
                "com.huawei.opensdk.conf.cancelhandupresult",
                "com.huawei.opensdk.conf.setconfmoderesult",
                "com.huawei.opensdk.conf.watchattendeeconfresult",
                "com.huawei.opensdk.conf.broadcastattendeeconfresult",
                "com.huawei.opensdk.conf.cancelbroadcastconfresult",
                "com.huawei.opensdk.conf.requestchairmanresult",
                "com.huawei.opensdk.conf.releasechairmanresult",
                "com.huawei.opensdk.conf.speakerlistind",
                "com.huawei.opensdk.conf.getconfend",
                "com.huawei.opensdk.conf.screensharestate"};

        // Each presenter starts with an empty list and empty booking info; createConference
        // attaches this same list object to the booking.
        memberList = new ArrayList<>();
        bookConferenceInfo = new BookConferenceInfo();
    }

    /**
     * Moves a SurfaceView into viewGroup; a view may have only one parent, so the old parent is
     * emptied first, which also drops any other children it held.
     */
    private void addSurfaceView(ViewGroup viewGroup, SurfaceView surfaceView)
    {

        // A null view leaves the target container untouched.
        if (null == surfaceView)
        {
            return;
        }

        if (null != surfaceView.getParent())
        {
            ((ViewGroup) surfaceView.getParent()).removeAllViews();
        }
        viewGroup.addView(surfaceView);
    }

    public String getConfID()
    {
        return confID;
    }

    @Override
    public void setConfID(String confID)
    {
        this.confID = confID;
    }

    public String getSubject()
    {
        return subject;
    }

    public String getGuestPwd()
    {
        return guestPwd;
    }

    @Override
    public void registerBroadcast()
    {
        // Subscribes this presenter to every name in broadcastNames; call unregisterBroadcast with
        // the same array to stop delivery.
        LocBroadcast.getInstance().registerBroadcast(this, broadcastNames);
    }

    @Override
    public void unregisterBroadcast()
    {
        LocBroadcast.getInstance().unRegisterBroadcast(this, broadcastNames);
    }

    /**
     * 本人是否为主持人
     */
    @Override
    public boolean isChairMan()
    {
        Member self = MeetingMgr.getInstance().getCurrentConferenceSelf();
        // A null self member counts as not chairman.
        return self != null && self.getRole() == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN;
    }

    /**
     * 本人静音或取消静音
     *
     * @return 会议接受时为true
     */
    @Override
    public boolean muteSelf()
    {
        Member self = MeetingMgr.getInstance().getCurrentConferenceSelf();
        if (self == null)
        {
            return false;
        }
        // Asks for the opposite of the current mute state, e.g. a muted self is asked to unmute,
        // and only a 0 result from muteAttendee counts as accepted.
        return MeetingMgr.getInstance().muteAttendee(self, !self.isMute()) == 0;
    }

    /**
     * 切换扬声器和听筒
     *
     * @return 切换后的音频路由（1为扬声器）
     */
    @Override
    public int switchLoudSpeaker()
    {
        // The route value from CallMgr is returned as is.
        return CallMgr.getInstance().switchAudioRoute();
    }

    /**
     * 离开会议
     */
    @Override
    public void closeConf()
    {
        MeetingMgr.getInstance().leaveConf();
    }

    /**
     * 结束会议（主持人）
     */
    @Override
    public void finishConf()
    {
        MeetingMgr.getInstance().endConf();
    }

    /**
     * 把本人设为共享的主讲人
     */
    @Override
    public void setSelfPresenter()
    {
        Member self = MeetingMgr.getInstance().getCurrentConferenceSelf();
        // Does nothing when self is null; only a non-zero result from setPresenter shows the
        // failure message.
        if (self != null && MeetingMgr.getInstance().setPresenter(self) != 0)
        {
            getView().showMessage("共享失败");
        }
    }

    @Override
    public List<Member> getMemberList()
    {
        // Reads the live member list from MeetingMgr, not the memberList field used for booking.
        return MeetingMgr.getInstance().getCurrentConferenceMemberList();
    }

    @Override
    public void setVideoContainer(Context context, ViewGroup localContainer, ViewGroup remoteContainer, ViewGroup hideContainer)
    {
        // Each container is optional, and a null one leaves its view where it is; the remote,
        // local and hidden views are placed in that order.
        if (null != remoteContainer)
        {
            addSurfaceView(remoteContainer, getRemoteVideoView());
        }

        if (null != localContainer)
        {
            addSurfaceView(localContainer, getLocalVideoView());
        }

        if (null != hideContainer)
        {
            addSurfaceView(hideContainer, getHideVideoView());
        }
    }

    @Override
    public SurfaceView getLocalVideoView()
    {
        return VideoMgr.getInstance().getLocalVideoView();  //得到本地的SurfaceView
    }

    @Override
    public SurfaceView getRemoteVideoView()
    {
        return VideoMgr.getInstance().getRemoteVideoView();
    }

    @Override
    public SurfaceView getHideVideoView()
    {
        return VideoMgr.getInstance().getLocalHideView();
    }

    @Override
    public void switchCamera()
    {
        // A call ID of 0 returns early, leaving mCameraIndex unchanged.
        int callId = MeetingMgr.getInstance().getCurrentConferenceCallID();
        if (callId == 0)
        {
            return;
        }

        // Maps 1 to 0 and any other value to 1, so repeated calls alternate 0, 1, 0.
        mCameraIndex = 1 == mCameraIndex ? 0 : 1;

        CallMgr.getInstance().switchCamera(callId, mCameraIndex);
    }

    public void finishAct(Activity activity)
    {
        // On API level 25 finishing is deferred by 1000 ms through mHandler; on every other level
        // it happens at once.
        if (Build.VERSION.SDK_INT == 25)
        {
            mHandler.postDelayed(() -> MApplication.instance.finishActivity((Activity) null), 1000);
        }
        else
        {
            MApplication.instance.finishActivity((Activity) null);
        }

    }

    @Override
    public void setAutoRotation(Object o, boolean z, int i)
    {
        VideoMgr.getInstance().setAutoRotation(o, z, i);
    }

    /**
     * 关闭或者打开本地视频
     *
     * @param isClose close
     * @return true or false
     */
    @Override
    public boolean closeOrOpenLocalVideo(boolean isClose)
    {

        // A call ID of 0 returns false without touching the camera; otherwise the method returns
        // true whatever CallMgr does.
        int callId = MeetingMgr.getInstance().getCurrentConferenceCallID();  //获取会议通话ID
        if (callId == 0)
        {
            return false;
        }
        if (isClose)  //如果打开摄像头,则关闭
        {
            CallMgr.getInstance().closeCamera(callId);
        }
        else  //如果关闭摄像头,则打开
        {
            CallMgr.getInstance().openCamera(callId);
            // Reopening the camera also sets the video orientation for this call to 1.
            VideoMgr.getInstance().setVideoOrient(callId, 1);
        }
        return true;
    }

    /**
     * 开启屏幕共享
     */
    public void confShare(Context activity, Intent data)
    {
        // A non-zero result is reported through onCodeError with code -1, unlike setSelfPresenter,
        // which uses showMessage.
        int result = MeetingMgr.getInstance().startScreenShare(activity, data);
        if (result != 0)
        {
            getView().onCodeError(-1, "共享失败");
        }
    }

    @Override
    public void watchAttendee(Member member)  //查看单个与会方的视频
    {
        MeetingMgr.getInstance().watchAttendee(member);
    }

    /**
     * 创建会议
     *
     * @param dialContactList 选择的与会人员列表
     */
    @Override
    public void preCreateConference(ArrayList<MeetingItem> dialContactList, boolean isVideo)
    {
        // The subject is the user's display name followed by 的会议; video selects VIDEO_DATA media,
        // otherwise voice only, and recording is turned off in both cases.
        setSubject(MApplication.instance.displayName() + "的会议");
        setMediaType(isVideo ? TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO_DATA : TsdkConfMediaType.TSDK_E_CONF_MEDIA_VOICE);
        setRecordType(TsdkConfRecordMode.TSDK_E_CONF_RECORD_DISABLE);
        setAutoRecord(false);

        // The booking user goes in first as chairman, using the terminal number and account from
        // LoginMgr.
        Member member = new Member();  //设置主持人
        member.setNumber(LoginMgr.getInstance().getTerminal());
        member.setAccountId(LoginMgr.getInstance().getAccount());
        member.setRole(TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN);
        member.setDisplayName(MApplication.instance.displayName());

        addMember(member);

        if (null != dialContactList && dialContactList.size() > 0)
        {
            for (int i = 0; i < dialContactList.size(); i++)  //逐个添加与会人员
            {
                // Each selected contact becomes an attendee with only its SIP number set, without
                // an account or display name.
                member = new Member();
                member.setNumber(dialContactList.get(i).getSip());  //得到每个与会人员的SIP号码
                member.setRole(TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE);
                addMember(member);  //设置每个与会人员的相关信息
            }
        }

        // Booking starts at once, so start time, duration and book type keep whatever was set
        // earlier or the BookConferenceInfo defaults.
        createConference();  //创建会议
    }

    @Override
    public void createConference()
    {
        // The staged member list is attached just before booking; a result of 0 reports
        // createSuccess, and any other value reports createFailed.
        bookConferenceInfo.setMemberList(memberList);  //bookConferenceInfo是创建会议的数据类,主要包含与会人员相关信息
        int result = MeetingMgr.getInstance().bookConference(bookConferenceInfo);

        if (result != 0)
        {
            getView().createFailed();
        }
        else
        {
            getView().createSuccess();
        }
    }

    @Override
    public void setSubject(String subject)
    {
        bookConferenceInfo.setSubject(subject);
    }

    @Override
    public void setStartTime(String startTime)
    {
        // The given local time string is converted to UTC by DateUtil before it is stored.
        bookConferenceInfo.setStartTime(DateUtil.localTimeUtc(startTime));
    }

    @Override
    public void setDuration(int time)
    {
        bookConferenceInfo.setDuration(time);
    }

    @Override
    public void setBookType(boolean type)
    {
        bookConferenceInfo.setInstantConference(type);
    }

    @Override
    public void setMediaType(TsdkConfMediaType mediaType)
    {
        bookConferenceInfo.setMediaType(mediaType);
    }

    @Override
    public void setRecordType(TsdkConfRecordMode recordType)
    {
        bookConferenceInfo.setRecordType(recordType);
    }

    @Override
    public void setAutoRecord(boolean isRecord)
    {
        bookConferenceInfo.setIs_auto(isRecord);
    }

    @Override
    public void addMember(Member member)  //添加与会人员
    {
        memberList.add(member);
    }

    /**
     * 发送会议通知
     */
    @Override
    public void sendMeetingTip(ReqSendMeetingTipVO reqVO)
    {
        // The request runs on the IO scheduler and its result is delivered on the Android main
        // thread.
        Flowable<BaseVO> observable = RetrofitFactory.api.sendMeetingTip(reqVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // Only the error path is overridden; success is left to ResultSubscriber's own handling.
        ResultSubscriber<BaseVO> subscriber = new ResultSubscriber<BaseVO>() {
            @Override
            public void onCodeError(int code, String message)
            {
                getView().onCodeError(code, message);
            }
        };

        observable.subscribe(subscriber);
        // Handed to BasePresenter's addSubscribe; the cast throws ClassCastException if
        // ResultSubscriber does not implement Disposable.
        addSubscribe((Disposable) subscriber);
    }

    /**
     * 查看会议详情
     *
     * @param confId 会议ID
     */
    @Override
    public void queryConfDetail(String confId)
    {
        // Nothing is returned here; the details are read in onReceive's getconfdetailresult case.
        MeetingMgr.getInstance().queryConfDetail(confId);
    }

    @Override
    public void onReceive(String intent, Object object)
    {
        // Switching on a String throws NullPointerException if intent is null.
        switch (intent)
        {
            case "com.huawei.opensdk.conf.confstateupdate":  //会议状态更新
                // Only the first state update queues ADD_LOCAL_VIEW; later ones are stopped by
                // is_refresh_view.
                if (!is_refresh_view)
                {
                    mHandler.sendEmptyMessage(ADD_LOCAL_VIEW);
                    is_refresh_view = true;
                }
                // Every update hands the screen the members and asks for the conference's details
                // (subject, guest password).
                getView().refreshMemberList(MeetingMgr.getInstance().getCurrentConferenceMemberList());
                queryConfDetail(getConfID());
                break;

            case "com.huawei.opensdk.call.addlocalview":
                // Each addlocalview broadcast queues the local view update again, whatever
                // is_refresh_view holds.
                mHandler.sendEmptyMessage(ADD_LOCAL_VIEW);
                break;
            // Removal of the local view needs no action here.
            case "com.huawei.opensdk.call.dellocalview":
                break;

            case "com.huawei.opensdk.conf.dateconferencestartsharestatus":  //共享开始
                // The start of sharing passes true for both flags and the end passes false for
                // both.
                getView().confManagerActivityShare(true, true);
                break;
            case "com.huawei.opensdk.conf.dateconferenceendsharestatus":  //共享结束
                getView().confManagerActivityShare(false, false);
                break;

            case "com.huawei.opensdk.conf.getconfdetailresult": {

                // A payload of any other type is ignored, so subject and guestPwd keep their
                // earlier values.
                if (object instanceof ConfDetailInfo)
                {
                    ConfDetailInfo conferenceInfo = (ConfDetailInfo) object;
                    subject = conferenceInfo.subject;
                    guestPwd = conferenceInfo.getGuestPwd();
                    getView().refreshView(conferenceInfo);
                }
            }
            break;

            default:
                break;
        }

    }
}

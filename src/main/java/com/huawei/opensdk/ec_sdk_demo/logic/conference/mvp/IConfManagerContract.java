package com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfRecordMode;
import com.huawei.opensdk.demoservice.ConfBaseInfo;
import com.huawei.opensdk.demoservice.ConfDetailInfo;
import com.huawei.opensdk.demoservice.Member;
import com.torvatix.m.video.ReqSendMeetingTipVO;
import com.torvatix.v.fragment.video.adapter.MeetingItem;

import f.l.a.mvp.MvpView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: Meeting contract class
 */
public interface IConfManagerContract {

    /**
     * Meeting view layer
     */
    interface ConfManagerView extends MvpView {

        /**
         * Update meeting display information
         *
         * @param confDetailInfo Meeting Details
         */
        void refreshView(ConfDetailInfo confDetailInfo);


        /**
         * Refresh the member list.
         *
         * @param memberList Member list
         */
        void refreshMemberList(List<Member> memberList);

        /**
         * Update local video
         */
        void updateLocalVideo();

        /**
         * Update mute
         *
         * @param isMute Whether to mute, true: mute; false: unmute
         */
        void updateMuteButton(boolean isMute);

        /**
         * Refresh the display of meeting types
         *
         * @param confInfo Meeting information
         */
        void updateConfTypeIcon(ConfBaseInfo confInfo);

        /**
         * Host grab sharing
         *
         * @param isSharing Whether to share, true: share; false: not share
         */
        void confManagerActivityShare(boolean isSharing, boolean isMySelfCreateRobShare);

        /**
         * close window
         */
        void finishActivity();

        /**
         * Meeting creation succeeded
         */
        void createSuccess();

        /**
         * Failed to create meeting
         */
        void createFailed();

        /**
         * Delete meeting sharing window
         */
        void removeAllScreenShareFloatWindow();


        /**
         * Grab to delete the meeting sharing window.
         */
        void robShareRemoveAllScreenShareFloatWindow();

        /**
         * Jump to the home screen.
         */
        void jumpToHomeScreen();

        /**
         * Start sharing
         */
        void startAsShare(boolean isCurrentConfAuthorized);

        /**
         * Show toast
         *
         * @param msg display string
         */
        void showMessage(String msg);
    }


    /**
     * Meeting Presenter Layer
     */
    interface ConfManagerPresenter {

        /**
         * Register meeting event receiver
         */
        void registerBroadcast();

        /**
         * Unregister meeting event receiver
         */
        void unregisterBroadcast();

        /**
         * Convene a meeting
         */
        void createConference();

        /**
         * Query Meeting Details
         *
         * @param conferenceID Meeting ID
         */
        void queryConfDetail(String conferenceID);

        /**
         * Close your microphone
         *
         * @return Whether it is closed successfully
         */
        boolean muteSelf();

        /**
         * Turn on or off the local camera
         *
         * @param isForceOpenCamera Whether to force the camera open
         * @return true: Turn on the camera false: Turn off the camera
         */
        boolean closeOrOpenLocalVideo(boolean isForceOpenCamera);

        /**
         * Whether the current user is the chairman
         *
         * @return true chairman ； false not chairman
         */
        boolean isChairMan();

        /**
         * Switch camera
         */
        void switchCamera();

        /**
         * Close the meeting
         */
        void closeConf();

        /**
         * Exiting the video conference closes the conference and the local camera.
         */
        void finishConf();

        /**
         * Add a conference attendees
         *
         * @param member Conference participant information
         */
        void addMember(Member member);

        /**
         * Watch other participants
         *
         * @param member Conference participant information
         */
        void watchAttendee(Member member);

        /**
         * Self-service moderator
         */
        void setSelfPresenter();

        /**
         * Set the height and width type of the conference conversation video
         *
         * @param confMediaType Conference conversation video resolution parameters
         */
        void setMediaType(TsdkConfMediaType confMediaType);

        /**
         * Get the conference member list
         *
         * @return Meeting member information
         */
        List<Member> getMemberList();

        /**
         * Set meeting video auto-rotation
         */
        void setAutoRotation(Object tsdkConfAutoRotationModeInfo, boolean modify, int msgType);

        /**
         * Switch speaker
         */
        int switchLoudSpeaker();

        /**
         * Obtain video after the conference starts after setting the conference video
         */
        void setVideoContainer(Context context, ViewGroup localViewParentLayout,
                               ViewGroup conferenceViewLayout, ViewGroup screenSharedLayout);

        /**
         * Assign local viewer
         */
        SurfaceView getLocalVideoView();

        /**
         * Assign remote viewers
         */
        SurfaceView getRemoteVideoView();

        /**
         * Assigned to remote share viewer
         */
        SurfaceView getHideVideoView();

        /**
         * Schedule meetings
         */
        void preCreateConference(ArrayList<MeetingItem> selectList, boolean selectMoreParty);

        /**
         * Set conference type
         */
        void setBookType(boolean isRecur);

        /**
         * Set conference ID
         */
        void setConfID(String confID);

        /**
         * Set the conference subject. This contract does not say whether a null or empty subject
         * is accepted.
         */
        void setSubject(String subject);

        /**
         * Set the start time. It is passed as a String, and this contract leaves its format to the
         * implementer.
         */
        void setStartTime(String startTime);

        /**
         * Set the conference duration. This contract does not fix the unit or a valid range, so
         * zero and negative values are not ruled out here.
         */
        void setDuration(int duration);

        /**
         * Set the record type. Accepted values are those of the terminal SDK's TsdkConfRecordMode
         * enum.
         */
        void setRecordType(TsdkConfRecordMode recordModel);

        /**
         * Set automatic recording. This is a separate setter from setRecordType, and this contract
         * does not link the two values.
         */
        void setAutoRecord(boolean auto);

        /**
         * Send a meeting tip. All tip content is carried in the request object, and the method
         * returns nothing, so the caller gets no result from the call itself.
         */
        void sendMeetingTip(ReqSendMeetingTipVO vo);
    }
}

/*
 * Callbacks a view implements, on top of MvpView, to receive the meeting login result and the
 * result of creating a conference.
 */
package app.meeting.contract;

import com.torvatix.m.video.ConfCreateResult;
import com.torvatix.m.video.MeetingLoginVO;
import f.l.a.mvp.MvpView;

public interface ConfCreateView extends MvpView {

    /**
     * 华为容登录成功
     *
     * @param meetingLoginVO
     */
    void successForMeetingLogin(MeetingLoginVO meetingLoginVO);


    /**
     * 创建会议成功
     *
     * @param confCreateResult
     */
    void successForCreateConf(ConfCreateResult confCreateResult);

}

/*
 * View callbacks fed by HuaweiMeetingPresenter's observers: the meeting list together with the
 * response's Date header value, and the meeting login result.
 */
package app.meeting.contract;

import com.torvatix.m.video.MeetingListResult;
import com.torvatix.m.video.MeetingLoginVO;
import f.l.a.mvp.MvpView;

public interface MeetingListView extends MvpView {

    /**
     * 获取会议列表数据成功
     *
     * @param meetingListResult
     */
    void showMeetingList (MeetingListResult meetingListResult, String date);

    /**
     * 华为登录成功
     *
     * @param meetingLoginVO
     */
    void successForMeetingLogin(MeetingLoginVO meetingLoginVO);
}

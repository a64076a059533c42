package app.meeting.contract;

import com.torvatix.m.MemberListVO;
import com.torvatix.m.video.ConfCreateResult;
import com.torvatix.m.video.MeetingLoginVO;
import com.torvatix.m.video.ScheduleMeetingDetailResult;
import f.l.a.mvp.MvpView;

/**
 * Each method receives one successful response. onCodeError, onRequestStart and onRequestEnd are
 * inherited from MvpView, so implementations must handle those too. The show and update pairs take
 * identical parameters, so only the method called tells the cases apart.
 */
public interface ScheduleMeetingView extends MvpView {

    /**
     * 显示成功创建的预约会议详细接口
     *
     * @param confCreateResult
     */
    void showConfCreateResult(ConfCreateResult confCreateResult);

    /**
     * 编辑更新预约会议详情
     *
     * @param confCreateResult
     */
    void updateConfCreateResult(ConfCreateResult confCreateResult);

    /**
     * 显示会议登录
     *
     * @param meetingLoginVO
     * @param joinType
     */
    void showMeetingLogin(MeetingLoginVO meetingLoginVO, int joinType);

    /**
     * 显示预约会议详情
     *
     * @param scheduleMeetingDetailResult
     * @param date
     */
    void showScheduleDetail(ScheduleMeetingDetailResult scheduleMeetingDetailResult, String date);

    /**
     * 更新预约会议详情
     *
     * @param scheduleMeetingDetailResult
     * @param date
     */
    void updateScheduleDetail(ScheduleMeetingDetailResult scheduleMeetingDetailResult, String date);

    /**
     * 参会人员数据
     *
     * @param memberListVO
     */
    void showMemberList(MemberListVO memberListVO);
}

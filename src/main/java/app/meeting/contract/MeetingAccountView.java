/*
 * View callbacks for showing a meeting account list, plus the onAccountListRefresh hook, extending
 * MvpView.
 */
package app.meeting.contract;

import com.torvatix.m.video.MeetingAccountListVO;
import f.l.a.mvp.MvpView;

public interface MeetingAccountView extends MvpView {

    /**
     * 显示账号列表
     *
     * @param meetingAccountListVO
     */
    void showMeetingAccounts (MeetingAccountListVO meetingAccountListVO);

    /**
     * 请求账号列表数据
     */
    void onAccountListRefresh();

}

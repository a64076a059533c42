/*
 * The meeting login result arrives paired with a ReqHuaWeiMeetingLoginVO request object.
 */
package app.ui.contract;

import com.torvatix.m.ReqHuaWeiMeetingLoginVO;
import com.torvatix.m.video.MeetingLoginVO;

import f.l.a.mvp.MvpView;

public interface MeetingLoginView extends MvpView {
    void showMeetingLogin(ReqHuaWeiMeetingLoginVO request, MeetingLoginVO meetingLogin);
}

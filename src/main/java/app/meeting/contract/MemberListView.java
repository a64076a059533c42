/*
 * Callback through which MemberListObserver hands the fetched member list to the view.
 */
package app.meeting.contract;

import com.torvatix.m.MemberListVO;
import f.l.a.mvp.MvpView;

public interface MemberListView extends MvpView {

    /**
     * 获取SIP列表成功
     *
     * @param memberListVO
     */
    void showMemberList(MemberListVO memberListVO);
}

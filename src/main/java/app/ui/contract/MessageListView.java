package app.ui.contract;

import com.torvatix.m.login.LoginVO;
import com.torvatix.m.msg.RespMsgListVO;

import f.l.a.mvp.MvpView;

/**
 * showMsgList passes a next string along with the list. showMsgItem takes a single
 * RespMsgListVO.MessageItem.
 */
public interface MessageListView extends MvpView {
    void showMsgList(RespMsgListVO msgList, String next);

    void showMsgItem(RespMsgListVO.MessageItem msgItem);

    void showLogin(LoginVO login);

    void refresh();
}

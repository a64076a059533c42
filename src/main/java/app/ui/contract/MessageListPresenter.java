/*
 * Message calls take ReqIdVO or ReqMsgVO requests. batchOperate takes a list of ids plus one
 * MessageItem, and fetchStatus takes no arguments at all.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;
import com.torvatix.m.ReqIdVO;
import com.torvatix.m.ReqMsgVO;
import com.torvatix.m.msg.RespMsgListVO;
import java.util.ArrayList;

/**
 * Presenter contract bound to MessageListView.
 */
public interface MessageListPresenter extends Presenter<MessageListView> {
    void fetchStatus();

    void deleteMessage(ReqIdVO reqVo);

    void submitMessage(ReqMsgVO reqVo);

    void batchOperate(ArrayList<ReqIdVO> list, RespMsgListVO.MessageItem item);

    void loadMessages(ReqMsgVO reqVo);
}

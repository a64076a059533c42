/*
 * Shows a message config response, or a message string with an int type.
 */
package app.ui.contract;

import com.torvatix.m.msg.RespMsgConfigVO;

import f.l.a.mvp.MvpView;

public interface MsgConfigView extends MvpView {
    void showMsgConfig(RespMsgConfigVO msgConfig);
    void showMessage(String msg, int type);
}

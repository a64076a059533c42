/*
 * Recipients come as one string for sendMessage and as a list for sendMail; register and
 * submitRegisterInfo both take a string-to-string map.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter contract bound to LoginStateView.
 */
public interface LoginStatePresenter extends Presenter<LoginStateView> {
    void sendMessage(String sendee);

    void register(HashMap<String, String> registerMap);

    void sendMail(List<String> listSendee);

    void submitRegisterInfo(HashMap<String, String> registerMap);
}

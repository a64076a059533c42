/*
 * Declares sendVerificationCode for one recipient string and resetPassword taking a
 * string-to-string map.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;
import java.util.HashMap;

/**
 * Presenter contract bound to ActionView.
 */
public interface ActionPresenter extends Presenter<ActionView> {
    void sendVerificationCode(String sendee);

    void resetPassword(HashMap<String, String> forgotMap);
}

/*
 * Every call takes a string-to-string map: one for a list, one for a single state, and one for a
 * submission.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;
import java.util.HashMap;

/**
 * Presenter contract bound to ApplyStateView.
 */
public interface ApplyStatePresenter extends Presenter<ApplyStateView> {
    void loadApplyStateList(HashMap<String, String> map);

    void loadApplyState(HashMap<String, String> map);

    void submitApplyState(HashMap<String, String> map);
}

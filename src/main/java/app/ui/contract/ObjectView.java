/*
 * One untyped callback; receivers must cast the Object themselves.
 */
package app.ui.contract;

import f.l.a.mvp.MvpView;

public interface ObjectView extends MvpView {
    void showData(Object data);
}

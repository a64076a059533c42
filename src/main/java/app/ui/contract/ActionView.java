/*
 * Callbacks for a BaseVO result and a parameterless completion signal, onDone.
 */
package app.ui.contract;

import com.torvatix.m.BaseVO;

import f.l.a.mvp.MvpView;

public interface ActionView extends MvpView {
    void showResult(BaseVO result);

    void onDone();
}

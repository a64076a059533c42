/*
 * A pair of parameterless callbacks that show and hide loading.
 */
package app.ui.contract;

import f.l.a.mvp.MvpView;

public interface ToggleView extends MvpView {
    void showLoading();

    void hideLoading();
}

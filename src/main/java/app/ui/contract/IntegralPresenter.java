/*
 * Declares no methods; fixes Presenter's view type to IntegralView.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface IntegralPresenter extends Presenter<IntegralView> {
}

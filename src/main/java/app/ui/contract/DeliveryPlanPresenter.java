/*
 * Declares nothing beyond binding Presenter's view type to DeliveryPlanView.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface DeliveryPlanPresenter extends Presenter<DeliveryPlanView> {
}

/*
 * Receives the OrderAccountIMVO response for an order account.
 */
package app.ui.contract;

import com.torvatix.m.OrderAccountIMVO;

import f.l.a.mvp.MvpView;

public interface OrderAccountView extends MvpView {
    void showOrderAccount(OrderAccountIMVO orderAccount);
}

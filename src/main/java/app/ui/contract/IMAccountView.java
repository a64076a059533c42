/*
 * Shows an account list response without its request, or clears the shown accounts.
 */
package app.ui.contract;

import com.torvatix.m.search.RespListIMUserAccountVO;

import f.l.a.mvp.MvpView;

public interface IMAccountView extends MvpView {
    void showAccounts(RespListIMUserAccountVO respListIMUserAccount);

    void clearAccounts();
}

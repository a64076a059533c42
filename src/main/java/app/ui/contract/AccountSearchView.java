/*
 * Same single callback as AccountLookupView: an account list response passed with its request
 * object.
 */
package app.ui.contract;

import com.torvatix.m.search.ReqListIMUserAccountVO;
import com.torvatix.m.search.RespListIMUserAccountVO;

import f.l.a.mvp.MvpView;

public interface AccountSearchView extends MvpView {
    void showAccounts(RespListIMUserAccountVO respListIMUserAccount, ReqListIMUserAccountVO request);
}

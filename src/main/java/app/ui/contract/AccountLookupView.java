/*
 * Receives an account list response together with a ReqListIMUserAccountVO request object.
 */
package app.ui.contract;

import com.torvatix.m.search.ReqListIMUserAccountVO;
import com.torvatix.m.search.RespListIMUserAccountVO;

import f.l.a.mvp.MvpView;

public interface AccountLookupView extends MvpView {
    void showAccounts(RespListIMUserAccountVO respListIMUserAccount, ReqListIMUserAccountVO request);
}

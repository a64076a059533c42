/*
 * Base for fragments driven by a presenter: it answers the MvpView callbacks by toasting error
 * messages and showing or hiding a loading dialog, and in onCreateView it gets the presenter
 * injected and attached before the view is built. Injection goes through an instanceof chain that
 * calls the visit method matching the fragment's type on MvpFragment.Companion.getComponent(), and
 * the code after that chain relies on the presenter field then being set. The attach runs on every
 * onCreateView, so a fragment whose view is recreated attaches its presenter again.
 */
package app.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvatix.v.fragment.video.ConfManagerFragment;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;
import com.torvatix.v.fragment.video.InviteMeetingAccountListFragment;

import app.home.view.WelcomeFragment;
import app.main.contacts.ContactsFragment;
import app.home.fragment.HomeFragment;
import app.evaluate.JobFragment;
import app.download.ui.MineFragment;
import app.chat.ui.OrderAccountFragment;
import app.conf.listeners.DataConfFragment;
import app.conf.listeners.ConfMemberListFragment;
import app.conf.listeners.InviteAccountFragment;
import app.scan.ui.QrScanFragment;
import app.meeting.ShareListFragment;
import app.meeting.InviteSearchFragment;
import app.meeting.SearchListFragment;
import app.account.ui.LoginFragment;

import f.l.a.mvp.MvpView;
import f.l.a.mvp.Presenter;

public  abstract class BaseMvpFragment<T extends Presenter<?>> extends BaseFragment implements MvpView {

    /**
     * Null until something assigns it, and onCreateView dereferences it, so a subclass outside the
     * instanceof chain must have it set by other means before its view is created.
     */
    public T presenter;

    public final T getPresenter() {

        return this.presenter;
    }

    @Override
    public void onCodeError(int code, String msg) {
        // Shows only msg and ignores code, so a subclass needing per-code handling overrides this.
        toast(msg);
    }

    @Override
    public void onRequestStart() {
        // Pairs with onRequestEnd: each start shows the loading dialog and each end dismisses it.
        showLoadingDialog();
    }

    @Override
    public void onRequestEnd() {
        dismissLoadingDialog();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Let the component inject the presenter for the concrete fragment type
        if (this instanceof LoginFragment) {
            // The first matching instanceof wins and at most one visit call is made; LoginFragment
            // is tested first, so it never reaches the later checks.
            MvpFragment.Companion.getComponent().visitLogin((LoginFragment) this);
        } else if (this instanceof HomeFragment) {
            MvpFragment.Companion.getComponent().visitHomeFragment((HomeFragment) this);
        } else if (this instanceof JobFragment) {
            MvpFragment.Companion.getComponent().visitJob((JobFragment) this);
        } else if (this instanceof MineFragment) {
            // MineFragment here is the app.download.ui type from the imports, not
            // app.finance.confirm.MineFragment.
            MvpFragment.Companion.getComponent().visitMine((MineFragment) this);
        } else if (this instanceof OrderAccountFragment) {
            MvpFragment.Companion.getComponent().visitOrderAccount((OrderAccountFragment) this);
        } else if (this instanceof ConfManagerFragment) {
            MvpFragment.Companion.getComponent().visitConfManager((ConfManagerFragment) this);
        } else if (this instanceof DataConfFragment) {
            MvpFragment.Companion.getComponent().visitDataConf((DataConfFragment) this);
        } else if (this instanceof ConfMemberListFragment) {
            MvpFragment.Companion.getComponent().visitConfMember((ConfMemberListFragment) this);
        } else if (this instanceof InviteMeetingAccountListFragment) {
            MvpFragment.Companion.getComponent().visitInviteMeetingAccountList((InviteMeetingAccountListFragment) this);
        } else if (this instanceof QrScanFragment) {
            MvpFragment.Companion.getComponent().visitQrScan((QrScanFragment) this);
        } else if (this instanceof ConfManagerVoiceFragment) {
            MvpFragment.Companion.getComponent().visitConfManagerVoice((ConfManagerVoiceFragment) this);
        } else if (this instanceof InviteAccountFragment) {
            MvpFragment.Companion.getComponent().visitInviteAccount((InviteAccountFragment) this);
        } else if (this instanceof ShareListFragment) {
            MvpFragment.Companion.getComponent().visitShareList((ShareListFragment) this);
        } else if (this instanceof WelcomeFragment) {
            MvpFragment.Companion.getComponent().visitWelcome((WelcomeFragment) this);
        } else if (this instanceof InviteSearchFragment) {
            MvpFragment.Companion.getComponent().visitInviteSearch((InviteSearchFragment) this);
        } else if (this instanceof ContactsFragment) {
            MvpFragment.Companion.getComponent().visitContacts((ContactsFragment) this);
        } else if (this instanceof SearchListFragment) {
            MvpFragment.Companion.getComponent().visitSearchList((SearchListFragment) this);
        }

        T currentPresenter = this.presenter;
        // Attach comes after the visit call above and before super.onCreateView builds the view;
        // presenter must be non-null here or this throws NullPointerException.
        currentPresenter.attachView((MvpView) this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

}

/*
 * Receives a VersionVO, as HomeView and LaunchView also do.
 */
package app.ui.contract;

import com.torvatix.m.VersionVO;

import f.l.a.mvp.MvpView;

public interface VersionView extends MvpView {
    void showVersion(VersionVO versionVO);
}

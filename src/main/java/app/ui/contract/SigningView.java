/*
 * Shares its showPortalInfo and showFileList signatures with PortalView; signing results arrive as
 * an untyped Object, alongside a separate BaseVO callback.
 */
package app.ui.contract;

import com.torvatix.m.BaseVO;
import com.torvatix.m.signing.PortalInfoVO;
import com.torvatix.m.signing.PrivateFileListVO;

import f.l.a.mvp.MvpView;

public interface SigningView extends MvpView {
    void showSigningResult(Object data);

    void showPortalInfo(PortalInfoVO portalInfo);

    void showFileList(PrivateFileListVO fileList);

    void showBaseResult(BaseVO result);
}

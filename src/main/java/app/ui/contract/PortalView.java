/*
 * Portal info and a private file list arrive typed; showFileState passes an untyped Object with a
 * position, and showAction passes a BaseVO.
 */
package app.ui.contract;

import com.torvatix.m.BaseVO;
import com.torvatix.m.signing.PortalInfoVO;
import com.torvatix.m.signing.PrivateFileListVO;

import f.l.a.mvp.MvpView;

public interface PortalView extends MvpView {

    void showPortalInfo(PortalInfoVO portalInfo);

    void showFileList(PrivateFileListVO fileList);

    void showFileState(Object data, int position);

    void showAction(BaseVO result);
}

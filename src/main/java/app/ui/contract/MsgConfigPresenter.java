/*
 * Getting and setting the push configuration both take the same ReqPushConfigVO request type.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;
import com.torvatix.m.ReqPushConfigVO;

/**
 * Presenter contract bound to MsgConfigView.
 */
public interface MsgConfigPresenter extends Presenter<MsgConfigView> {
    void getPushConfig(ReqPushConfigVO reqVo);

    void setPushConfig(ReqPushConfigVO reqVo);
}

/*
 * Sends the business push preference through the page's presenter each time the switch flips. The
 * request carries the logged-in user's code, the channel name BUSINESS, and 1 for on or 0 for off.
 */
package app.download.ui;

import android.widget.CompoundButton;

import app.messaging.PushConfigPresenter;
import com.torvatix.base.MApplication;
import com.torvatix.m.ReqPushConfigVO;
import com.torvatix.m.login.LoginVO;

public final class BusinessPushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MessageSettingFragment page;

    public BusinessPushSwitchListener(MessageSettingFragment page) {
        this.page = page;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PushConfigPresenter presenter = this.page.getPresenter();
        LoginVO loginVO = MApplication.loginInfo;
        // The user code comes from the stored login info.
        if (loginVO != null) {
            String userCode = loginVO.getUserCode();
            presenter.setPushConfig(new ReqPushConfigVO(userCode, "BUSINESS", Integer.valueOf(isChecked ? 1 : 0), ""));
            return;
        }
        // Without login info there is no user code, so the listener throws a NullPointerException
        // instead of sending.
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }
}

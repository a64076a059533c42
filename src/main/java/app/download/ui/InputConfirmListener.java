/*
 * Handles a confirm click in the input dialog. Empty text shows a prompt toast and returns false.
 * Other text is stored as the fragment's nickname and sent to the presenter as a user update, and
 * the method returns true.
 */
package app.download.ui;

import android.text.TextUtils;
import android.view.View;

import app.upload.profile.UserUpdatePresenter;
import com.torvatix.m.my.ReqUpdatePortalUserVO;
import com.torvatix.sjoem.circledialog.view.listener.OnInputClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class InputConfirmListener implements OnInputClickListener {
    public final UserInfoFragment outer;

    public InputConfirmListener(UserInfoFragment holder) {
        outer = holder;
    }

    @Override
    public final boolean onClick(String text, View v) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the update.
        boolean isEmpty = TextUtils.isEmpty(text);
        boolean z = true;
        if (isEmpty) {
            outer.toast("请输入呢称");
            z = false;
        } else {
            UserInfoFragment userInfoFragment = outer;
            Intrinsics.checkExpressionValueIsNotNull(text, "text");
            // The nickname is set on the fragment before the update request goes out, so the
            // fragment holds the new value whatever the request returns.
            userInfoFragment.setNickname(text);
            ((UserUpdatePresenter) this.outer.getPresenter()).updateUser(new ReqUpdatePortalUserVO(null, text, 1, null));
        }
        return z;
    }
}

/*
 * Confirm handler for the description input dialog on the user home screen: it rejects empty text
 * with a prompt toast, and otherwise sends the shown user card's id together with the text to the
 * profile presenter as an update request.
 */
package app.company.home;

import android.text.TextUtils;
import android.view.View;

import app.profile.ProfilePresenter;

import com.torvatix.m.ReqUpdateUserDescriptionVO;
import com.torvatix.m.my.UserCardVo;
import com.torvatix.sjoem.circledialog.view.listener.OnInputClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionInputClickListener implements OnInputClickListener {
    public final UserHomeFragment holder;

    public DescriptionInputClickListener(UserHomeFragment holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onClick(String text, View v) {
        // Null or empty text returns false without calling the presenter; whitespace-only text
        // still passes, because isEmpty checks only the length.
        if (TextUtils.isEmpty(text)) {
            holder.toast("请输入备注");
            return false;
        }
        ProfilePresenter presenter = (ProfilePresenter) holder.getPresenter();
        UserCardVo userCard = holder.getUserCard();
        String id = userCard != null ? userCard.getId() : null;
        // A missing user card or card id throws a NullPointerException instead of sending a
        // request.
        if (id == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull((Object) text, "text");
        presenter.updateDescription(new ReqUpdateUserDescriptionVO(id, text));
        // True is returned only after the update request has been handed to the presenter.
        return true;
    }
}

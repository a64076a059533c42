/*
 * Click handler whose only work is passing its ConfMemberListFragment to the static
 * deleteSelectedFor. Any checks on the selection are left to that method.
 */
package app.conf.listeners;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmRemoveClickListener extends NoDoubleClickListener {
    public final ConfMemberListFragment memberFragment;

    public ConfirmRemoveClickListener(ConfMemberListFragment fragment) {
        this.memberFragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        ConfMemberListFragment.deleteSelectedFor(memberFragment);
    }
}

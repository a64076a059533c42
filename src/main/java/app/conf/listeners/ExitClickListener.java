/*
 * Forwards each click that reaches onNoDoubleClick to the owning fragment's onJoinClick. The view
 * argument is only null-checked and is not otherwise used.
 */
package app.conf.listeners;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ExitClickListener extends NoDoubleClickListener {
    public final ConfJoinFragment owner;

    public ExitClickListener(ConfJoinFragment joinConfFragment) {
        this.owner = joinConfFragment;
    }

    @Override // com.torvatix.sjoem.NoDoubleClickListener
    public void onNoDoubleClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        ConfJoinFragment.onJoinClick(owner);
    }
}

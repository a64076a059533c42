package app.conf.listeners;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ExitClickListener extends NoDoubleClickListener {
    public final JoinConfFragment owner;

    public ExitClickListener(JoinConfFragment joinConfFragment) {
        this.owner = joinConfFragment;
    }

    @Override // com.torvatix.sjoem.NoDoubleClickListener
    public void onNoDoubleClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        JoinConfFragment.onJoinClick(owner);
    }
}

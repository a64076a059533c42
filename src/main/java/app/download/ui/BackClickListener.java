/*
 * On click, pushes a new signing-contract fragment, created with a null argument, through the
 * holder fragment's start call.
 */
package app.download.ui;

import android.view.View;

import app.auth.SigningContractFragment;

import me.yokeyword.fragmentation.SupportFragment;

public final class BackClickListener implements View.OnClickListener {
    public final SupportFragment outer;

    public BackClickListener(SupportFragment holder) {
        outer = holder;
    }

    @Override
    public final void onClick(View view) {
        outer.start(SigningContractFragment.Companion.create(null));
    }
}

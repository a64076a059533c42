package app.requirement.detail;

import android.view.View;

import app.download.ui.DownloadFragment;

/**
 * Opens the download screen from three owner/outer levels above this detail holder.
 */
public final class OpenFragmentClickListener implements View.OnClickListener {

    public final DetailHostHolder owner;

    public OpenFragmentClickListener(DetailHostHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        (owner.outer.owner.outer.owner.outer).start(DownloadFragment.Companion.newInstance());
    }
}

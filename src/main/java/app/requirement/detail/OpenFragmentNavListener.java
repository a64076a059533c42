package app.requirement.detail;

import android.view.View;

import app.download.ui.DownloadFragment;

/**
 * Opens the download screen from two owner/outer levels above this file item.
 */
public final class OpenFragmentNavListener implements View.OnClickListener {

    public final FileItemBinder owner;

    public OpenFragmentNavListener(FileItemBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        (owner.outer.owner.outer).start(DownloadFragment.Companion.newInstance());
    }
}

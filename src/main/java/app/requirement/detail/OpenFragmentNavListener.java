package app.requirement.detail;

import android.view.View;

import app.download.ui.DownloadFragment;

/**
 * Opens the download screen from the fragment that lists the file.
 */
public final class OpenFragmentNavListener implements View.OnClickListener {

    public final PrivateFileListCallback owner;

    public OpenFragmentNavListener(PrivateFileListCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.getOwner().start(DownloadFragment.Companion.newInstance());
    }
}

package app.requirement.detail;

import android.view.View;

import app.download.ui.DownloadFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Opens the download screen from the fragment that shows the file.
 */
public final class OpenFragmentClickListener implements View.OnClickListener {

    public final SupportFragment owner;

    public OpenFragmentClickListener(SupportFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.start(DownloadFragment.Companion.newInstance());
    }
}

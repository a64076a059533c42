/*
 * Mirrors a web page's loading progress on the HelpFragment's progressBar1. Any value below 100
 * shows the bar at that progress, and reaching 100 hides it.
 */
package app.home.view;

import android.widget.ProgressBar;

import app.ui.ids.ViewIds;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public final class WebProgressClient extends WebChromeClient {
    public final HelpFragment owner;

    public WebProgressClient(HelpFragment helpFragment) {
        this.owner = helpFragment;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        // At 100 the bar is only hidden; its progress value is not updated.
        if (progress == 100) {
            ProgressBar progressBar1 = (ProgressBar) this.owner.getView().findViewById(ViewIds.progressBar1);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(progressBar1, "progressBar1");
            progressBar1.setVisibility(8);
            return;
        }
        ProgressBar progressBar12 = (ProgressBar) this.owner.getView().findViewById(ViewIds.progressBar1);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(progressBar12, "progressBar1");
        progressBar12.setVisibility(0);
        // For example, progress 40 makes the bar visible and sets it to 40; each lookup goes
        // through the fragment's view, so getView must not return null here.
        progressBar12 = (ProgressBar) this.owner.getView().findViewById(ViewIds.progressBar1);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(progressBar12, "progressBar1");
        progressBar12.setProgress(progress);
    }
}

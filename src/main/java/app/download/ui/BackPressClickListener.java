/*
 * Turns a click into a back press on the host fragment's activity, so the click acts like the back
 * key.
 */
package app.download.ui;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
    public BackPressClickListener(IntegralFragment host) {
        this.host = host;
    }

    public final IntegralFragment  host;

    @Override
    public final void onClick(View it) {
        host._mActivity.onBackPressed();
    }
}

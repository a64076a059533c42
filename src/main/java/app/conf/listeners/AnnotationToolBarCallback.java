/*
 * Handles the toolbar's own annotation button by leaving annotation mode on screen. The toolbar,
 * when present, is hidden, and annotation visibility is set back to 0 (View.VISIBLE), without any
 * presenter call.
 */
package app.conf.listeners;

import android.view.View;

import com.huawei.opensdk.ec_sdk_demo.floatView.annotation.widget.AnnoToolBar;

public final class AnnotationToolBarCallback implements AnnoToolBar.ICallBack {
    public final DataConfFragment activity;

    public AnnotationToolBarCallback(DataConfFragment activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void clickAnnon() {
        if (DataConfFragment.getAnnoToolbar(this.activity) != null) {
            DataConfFragment.showToolbar(this.activity);
            DataConfFragment.getAnnoToolbar(this.activity).setVisibility(View.GONE);
        }

        DataConfFragment.setAnnoVisibility(this.activity, 0);
    }
}

/*
 * Enters annotation mode on the UI thread. It hides the annotation float button and resets and
 * shows the annotation toolbar if one exists. It then tells the presenter to start annotating and
 * records the local annotation state as on.
 */
package app.conf.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.huawei.opensdk.ec_sdk_demo.floatView.annotation.widget.AnnoToolBar;

public final class AnnotationStartTask implements Runnable {
    public final AnnotationCallback holder;

    public AnnotationStartTask(AnnotationCallback kt) {
        super();
        this.holder = kt;
    }

    @Override
    public final void run() {
        // 8 is View.GONE; AnnotationToolBarCallback later passes 0 (View.VISIBLE) to undo this.
        DataConfFragment.setAnnoVisibility(this.holder.activity, 8);
        if (DataConfFragment.getAnnoToolbar(this.holder.activity) != null) {
            AnnoToolBar bar = DataConfFragment.getAnnoToolbar(this.holder.activity);
            if (bar != null) {
                bar.reset(true);
            }

            DataConfFragment.showToolbar(this.holder.activity);
            LinearLayout layout = DataConfFragment.getAnnoToolbar(this.holder.activity);
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }
        }

        // Both presenter calls happen whether or not a toolbar exists.
        this.holder.activity.getPresenter().startAnnotation();
        this.holder.activity.getPresenter().setAnnotationLocalStatus(true);
    }
}

/*
 * A Runnable that calls collapse(false) on its SlideDetailsLayout, so the collapse can be
 * scheduled as a task.
 */
package app.detail;

import com.torvatix.commom.widget.SlideDetailsLayout;

public class SlideCollapseRunnable implements Runnable {
    public final SlideDetailsLayout layout;

    public SlideCollapseRunnable(SlideDetailsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.collapse(false);
    }
}

/*
 * Moves the data conference fragment's annotation float button back to its reset position, and
 * does nothing when the fragment has no button.
 */
package app.conf.listeners;

import com.huawei.opensdk.ec_sdk_demo.floatView.annotation.widget.DragFloatActionButton;

public final class ResetButtonTask implements Runnable {
    public final DataConfFragment activity;

    public ResetButtonTask(DataConfFragment activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        DragFloatActionButton button = DataConfFragment.getAnnoFloatButton(this.activity);
        if (button != null) {
            button.resetAnnotBtnPosition();
        }

    }
}

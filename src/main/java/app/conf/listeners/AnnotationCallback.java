/*
 * Bridges a click on the draggable annotation float button to the fragment's UI thread, where an
 * AnnotationStartTask does the actual work.
 */
package app.conf.listeners;

import com.huawei.opensdk.ec_sdk_demo.floatView.annotation.widget.DragFloatActionButton;

public final class AnnotationCallback implements DragFloatActionButton.ICallBack {
    public final DataConfFragment activity;

    public AnnotationCallback(DataConfFragment activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void clickAnnon() {
        DataConfFragment.getActivity(this.activity).runOnUiThread(new AnnotationStartTask(this));
    }
}

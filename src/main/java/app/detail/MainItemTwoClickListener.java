/*
 * Dismisses the given dialog and then posts RxMainItem(2) on the shared RxBus, so subscribers get
 * the event after dismiss has been called.
 */
package app.detail;

import android.view.View;

import com.torvatix.m.RxMainItem;
import com.torvatix.sjoem.RxBus;

import com.flyco.dialog.widget.base.BaseDialog;

public final class MainItemTwoClickListener implements View.OnClickListener {
    public final BaseDialog dialog;

    public MainItemTwoClickListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        RxBus.instance.send(new RxMainItem(2));
    }
}

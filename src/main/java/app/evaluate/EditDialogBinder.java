/*
 * Wires up the edit field when the bottom dialog builds its view: the field is handed to the
 * evaluation fragment, watched by EditCountWatcher, and given a posted EditDialogPostRunnable
 * task.
 */
package app.evaluate;

import android.view.View;
import android.widget.EditText;

import com.torvatix.R;

public final class EditDialogBinder implements me.shaohui.bottomdialog.BottomDialog.ViewListener {

    public final me.shaohui.bottomdialog.BottomDialog dialog;
    public final EvaluateFragment owner;

    public EditDialogBinder(me.shaohui.bottomdialog.BottomDialog dialog, EvaluateFragment owner) {
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void bindView(View view) {
        // The fragment receives the field before the watcher is attached; the watcher reaches that
        // same fragment through this binder's owner field.
        owner.setEtContent((EditText) view.findViewById(R.id.et_dialog));
        ((EditText) view.findViewById(R.id.et_dialog)).addTextChangedListener(new EditCountWatcher(this, view));
        ((EditText) view.findViewById(R.id.et_dialog)).post(new EditDialogPostRunnable(this, view));
    }
}

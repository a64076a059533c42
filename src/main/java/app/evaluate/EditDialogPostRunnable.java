/*
 * A deferred task that finds et_dialog in the given view and passes it to showInput, called on the
 * owner of the EditDialogBinder it holds.
 */
package app.evaluate;

import android.view.View;
import android.widget.EditText;

import com.torvatix.R;

/**
 * Runs once the comment dialog is laid out: focuses its edit field and opens the soft keyboard.
 */
public final class EditDialogPostRunnable implements Runnable {

    public final EditDialogBinder owner;
    public final View view;

    public EditDialogPostRunnable(EditDialogBinder owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException when et_dialog in view is not an EditText.
        owner.owner.showInput((EditText) view.findViewById(R.id.et_dialog));
    }
}

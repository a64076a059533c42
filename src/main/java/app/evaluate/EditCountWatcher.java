/*
 * Watches the text field of the bottom dialog and keeps two displays in step with it: the content
 * view and counter of the fragment, and the counter inside the dialog view. Each counter shows the
 * character count followed by "/500".
 */
package app.evaluate;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.torvatix.R;
import com.torvatix.sjoem.SimpleTextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class EditCountWatcher extends SimpleTextWatcher {

    public final EditDialogBinder owner;
    public final View view;

    public EditCountWatcher(EditDialogBinder owner , View view) {
        this.owner = owner;
        this.view = view;
    }

    /**
     * After each edit the full text is copied into the content view of the fragment, and the
     * fragment counter is rebuilt from the length; for example, 12 characters give "12/500".
     */
    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        owner.owner.getTvContent().setText(s);
        TextView countView = owner.owner.getTvCount();
        StringBuilder builder = new StringBuilder();
        countView.setText(builder.append(s.length()).append("/500").toString());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        boolean notEmpty = s.length() > 0;
        // Only non-empty text updates the dialog counter here. Clearing the field leaves the
        // dialog counter at its last value, while afterTextChanged still sets the fragment counter
        // to "0/500".
        if (notEmpty) {
            TextView countView = (TextView) this.view.findViewById(R.id.tv_count_dialog);
            Intrinsics.checkExpressionValueIsNotNull(countView, "v.findViewById<TextView>(R.id.tv_count_dialog)");
            StringBuilder builder = new StringBuilder();
            countView.setText(builder.append(s.length()).append("/500").toString());
        }
    }
}

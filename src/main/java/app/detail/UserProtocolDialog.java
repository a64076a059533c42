/*
 * Shows the user protocol layout in a dialog that ignores outside touches. The agree button is
 * wired to ProtocolAgreeClickListener, which calls the AgreeListener and closes the dialog.
 */
package app.detail;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.torvatix.R;

import androidx.appcompat.app.AlertDialog;

public class UserProtocolDialog extends AlertDialog {
    public Button agreeButton;

    /**
     * Receives onAgree when the user agrees. It may be null, and then agreeing only closes the
     * dialog.
     */
    public AgreeListener listener;

    public UserProtocolDialog(Context context, AgreeListener listener) {
        super(context, R.style.MyDialog);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_protocool);
        setCanceledOnTouchOutside(false);
        bindViews();
        bindListeners();
    }

    public final void bindViews() {
        agreeButton = findViewById(R.id.agree);
    }

    public final void bindListeners() {
        agreeButton.setOnClickListener(new ProtocolAgreeClickListener(this));
    }

    public interface AgreeListener {
        void onAgree();
    }
}

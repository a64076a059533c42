/*
 * Builds a bottom-anchored, full-width action sheet for a conference screen and routes each tapped
 * row to a ConfActionListener. The constructor stores the listener, type and isHost. onCreate
 * sizes the window, then initViews looks up the rows and shows those that type and isHost allow.
 * Finally bindClickListeners wires every row to close the dialog before it notifies the listener.
 * The switch-camera row is handled by SwitchCameraClickListener, which reaches the listener
 * through getListener.
 */
package app.detail;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvatix.R;

public class ConfLeaveEndDialog extends Dialog {
    /**
     * May be null; every click handler checks it before calling, so with a null listener a tap
     * only closes the dialog.
     */
    public ConfActionListener listener;
    public boolean isHost;
    public TextView cancelText;
    public LinearLayout leaveConfLayout;
    public LinearLayout endConfLayout;
    public LinearLayout shareLayout;
    /**
     * Chooses which rows initViews shows; values 0 to 3 have cases, and any other value leaves
     * every row as the layout sets it.
     */
    public int type;
    public LinearLayout scanLayout;
    public LinearLayout switchCameraLayout;
    public LinearLayout minimizeLayout;

    public interface ConfActionListener {
        void leaveConf();

        void endConf();

        void onShare();

        void switchCamera();

        void onScan();

        void onMinimize();
    }

    public ConfLeaveEndDialog(Context context, ConfActionListener listener, int type, boolean isHost) {
        super(context, R.style.MyDialog);
        this.listener = listener;
        this.type = type;
        this.isHost = isHost;
    }

    public static ConfActionListener getListener(ConfLeaveEndDialog dialog) {
        return dialog.listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conf_leave_and_end_layout);
        setCanceledOnTouchOutside(true);

        // The window sits at the bottom with its decor padding removed, and the MATCH_PARENT width
        // set below lets the sheet span the whole screen width.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_animation);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // initViews must follow setContentView, since findViewById finds views only once the
        // content exists, and bindClickListeners must follow initViews, whose fields it
        // dereferences.
        initViews();
        bindClickListeners();
    }

    public final void initViews() {
        shareLayout = findViewById(R.id.ll_share);
        leaveConfLayout = findViewById(R.id.ll_leave_conf);
        endConfLayout = findViewById(R.id.ll_end_conf);
        cancelText = findViewById(R.id.tv_cancel);
        scanLayout = findViewById(R.id.ll_scan);
        switchCameraLayout = findViewById(R.id.ll_switch_camera);
        minimizeLayout = findViewById(R.id.ll_minimize);

        // Rows are only ever made visible here, never hidden, so a row a case does not name keeps
        // the visibility the layout gives it; for example type 2 shows leave alone when isHost is
        // false, and leave and end when it is true.
        switch (type) {
            case 0:
                if (isHost) {
                    scanLayout.setVisibility(View.VISIBLE);
                }
                shareLayout.setVisibility(View.VISIBLE);
                switchCameraLayout.setVisibility(View.VISIBLE);
                minimizeLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (isHost) {
                    scanLayout.setVisibility(View.VISIBLE);
                }
                minimizeLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                leaveConfLayout.setVisibility(View.VISIBLE);
                if (isHost) {
                    endConfLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                minimizeLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    public final void bindClickListeners() {
        // Each handler calls dismiss and then cancel, so a cancel listener set on the dialog also
        // runs, and the listener callback comes only after the dialog has been closed.
        cancelText.setOnClickListener(v -> {
            dismiss();
            cancel();
        });

        shareLayout.setOnClickListener(v -> {
            dismiss();
            cancel();
            if (listener != null) {
                listener.onShare();
            }
        });

        leaveConfLayout.setOnClickListener(v -> {
            dismiss();
            cancel();
            if (listener != null) {
                listener.leaveConf();
            }
        });

        endConfLayout.setOnClickListener(v -> {
            dismiss();
            cancel();
            if (listener != null) {
                listener.endConf();
            }
        });

        minimizeLayout.setOnClickListener(v -> {
            dismiss();
            cancel();
            if (listener != null) {
                listener.onMinimize();
            }
        });

        scanLayout.setOnClickListener(v -> {
            dismiss();
            cancel();
            if (listener != null) {
                listener.onScan();
            }
        });

        switchCameraLayout.setOnClickListener(new SwitchCameraClickListener(this));
    }
}

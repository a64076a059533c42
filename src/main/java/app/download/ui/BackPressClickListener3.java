package app.download.ui;

import android.view.View;

public final class BackPressClickListener3 implements View.OnClickListener {
    public BackPressClickListener3(ChangePasswordFragment host) {
        this.host = host;
    }

    public final ChangePasswordFragment host;
    @Override
    public final void onClick(View it) {
        this.host._mActivity.onBackPressed();
    }
}

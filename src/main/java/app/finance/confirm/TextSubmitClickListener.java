/*
 * Click handler on the statement detail screen. It opens an account screen for the fragment's
 * partner, named by the text tv_1 shows at click time.
 */
package app.finance.confirm;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.chat.ui.OrderAccountFragment;
import com.torvatix.sjoem.NoDoubleClickListener;

/**
 * Opens OrderAccountFragment for the partner. The work happens in onNoDoubleClick rather than
 * onClick.
 */
public final class TextSubmitClickListener extends NoDoubleClickListener {
    public TextSubmitClickListener(ApplyStatementDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(@org.jetbrains.annotations.NotNull View v) {
        ApplyStatementDetailFragment target = this.fragment;
        OrderAccountFragment.OrderAccountFactory factory = OrderAccountFragment.OrderAccountFactory;
        // The partner id comes from the fragment at click time. The name is read from tv_1, which
        // must be a TextView in the fragment's current view.
        String partnerId = target.getPartnerId();
        TextView nameView = (TextView) this.fragment.getView().findViewById(ViewIds.tv_1);
        target.start(factory.newInstance(partnerId, nameView.getText().toString()));
    }

    public final ApplyStatementDetailFragment fragment;
}

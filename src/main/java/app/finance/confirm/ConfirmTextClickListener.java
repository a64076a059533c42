/*
 * Click handler on the receipt detail screen that opens an account screen for the counterpart.
 * Because it extends NoDoubleClickListener, its work is done in onNoDoubleClick rather than
 * onClick.
 */
package app.finance.confirm;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.chat.ui.OrderAccountFragment;
import com.torvatix.sjoem.NoDoubleClickListener;

public final class ConfirmTextClickListener extends NoDoubleClickListener {
    public ConfirmTextClickListener(ReceiptDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(@org.jetbrains.annotations.NotNull View v) {
        ReceiptDetailFragment target = this.fragment;
        OrderAccountFragment.OrderAccountFactory factory = OrderAccountFragment.OrderAccountFactory;
        // Opens OrderAccountFragment for the counterpart, named by the text tv_1 shows at click
        // time.
        String counterpartId = target.getCounterpartId();
        // The cast requires tv_1 to be a TextView. getView() is used directly, so the click must
        // arrive while the fragment still has its view.
        TextView nameView = (TextView) this.fragment.getView().findViewById(ViewIds.tv_1);
        target.start(factory.newInstance(counterpartId, nameView.getText().toString()));
    }

    public final ReceiptDetailFragment fragment;
}

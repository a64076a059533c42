/*
 * Opens an account screen for the counterpart shown on MineFragment. The work happens in
 * onNoDoubleClick, inherited from NoDoubleClickListener. It combines the fragment's counterpart id
 * with the text tv_1 shows at click time.
 */
package app.finance.confirm;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.chat.ui.OrderAccountFragment;
import com.torvatix.sjoem.NoDoubleClickListener;

public final class FragmentTextSubmitClickListener extends NoDoubleClickListener {
    public FragmentTextSubmitClickListener(MineFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(@org.jetbrains.annotations.NotNull View v) {
        MineFragment target = this.fragment;
        OrderAccountFragment.OrderAccountFactory factory = OrderAccountFragment.OrderAccountFactory;
        String id = target.getCounterpartId();
        // tv_1 must be a TextView in the fragment's current view. If the text changes after
        // binding, the newer text is what gets passed.
        TextView nameView = (TextView) this.fragment.getView().findViewById(ViewIds.tv_1);
        target.start(factory.newInstance(id, nameView.getText().toString()));
    }

    public final MineFragment fragment;
}

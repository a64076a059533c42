/*
 * Handles the continue-conference result. The loading dialog is dismissed on every result, and
 * only state 1 produces a failure toast; other states stay silent.
 */
package app.conf.listeners;

import com.torvatix.m.RxContiuneSuccess;

import io.reactivex.functions.Consumer;

public final class ContinueConfConsumer implements Consumer<RxContiuneSuccess> {
    public final HistoryConfFragment fragment;

    public ContinueConfConsumer(HistoryConfFragment historyConfFragment) {
        this.fragment = historyConfFragment;
    }

    @Override
    public final void accept(RxContiuneSuccess rxContiuneSuccess) {
        this.fragment.dismissLoadingDialog();
        if (rxContiuneSuccess.getState() == 1) {
            this.fragment.toast("继续会议失败");
        }
    }
}

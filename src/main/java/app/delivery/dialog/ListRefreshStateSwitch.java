package app.delivery.dialog;

import com.scwang.smartrefresh.layout.constant.RefreshState;

// Maps refresh states to the case numbers used by switch statements.
public final class ListRefreshStateSwitch {
    /**
     * Indexed by enum ordinal and sized to every RefreshState, so states not set below stay 0 and
     * match no case.
     */
    public static final int[] $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState = new int[RefreshState.values().length];

    static {
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Refreshing.ordinal()] = 1;
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Loading.ordinal()] = 2;
    }
}

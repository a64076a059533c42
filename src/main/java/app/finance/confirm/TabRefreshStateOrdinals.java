package app.finance.confirm;

import com.scwang.smartrefresh.layout.constant.RefreshState;

// Maps refresh states to the case numbers of a switch over them.
public final class TabRefreshStateOrdinals {
    /**
     * Filled by ordinal when the class loads. Any state not set here reads 0, which no case
     * matches.
     */
    public static final int[] $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState = new int[RefreshState.values().length];

    static {
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Refreshing.ordinal()] = 1;
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Loading.ordinal()] = 2;
    }
}

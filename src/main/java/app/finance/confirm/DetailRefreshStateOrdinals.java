package app.finance.confirm;

import com.scwang.smartrefresh.layout.constant.RefreshState;

// Maps refresh states to the case numbers of a switch over them.
public final class DetailRefreshStateOrdinals {
    /**
     * Sized from RefreshState.values() when the class loads. Only Refreshing (1) and Loading (2)
     * get a case number.
     */
    public static final int[] $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState = new int[RefreshState.values().length];

    static {
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Refreshing.ordinal()] = 1;
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Loading.ordinal()] = 2;
    }
}

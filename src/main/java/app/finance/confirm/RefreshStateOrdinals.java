package app.finance.confirm;

import com.scwang.smartrefresh.layout.constant.RefreshState;

// Maps refresh states to the case numbers of a switch over them.
public final class RefreshStateOrdinals {
    /**
     * Indexed by ordinal. States other than Refreshing and Loading keep 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState = new int[RefreshState.values().length];

    static {
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Refreshing.ordinal()] = 1;
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Loading.ordinal()] = 2;
    }
}

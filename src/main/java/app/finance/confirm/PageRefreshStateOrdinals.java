package app.finance.confirm;

import com.scwang.smartrefresh.layout.constant.RefreshState;

// Maps refresh states to the case numbers of a switch over them.
public final class PageRefreshStateOrdinals {
    /**
     * One slot per RefreshState. Refreshing maps to case 1, Loading to case 2, and all others to
     * 0.
     */
    public static final int[] $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState = new int[RefreshState.values().length];

    static {
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Refreshing.ordinal()] = 1;
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Loading.ordinal()] = 2;
    }
}

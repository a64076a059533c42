/*
 * Lookup table for switching on a refresh-layout state; it is indexed by the state's ordinal and
 * holds 1 for Refreshing, 2 for Loading and 0 for all other states.
 */
package app.home.fragment;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public final class ListRefreshStateMapper {
    public static final int[] $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState = new int[RefreshState.values().length];

    static {
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Refreshing.ordinal()] = 1;
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Loading.ordinal()] = 2;
    }
}

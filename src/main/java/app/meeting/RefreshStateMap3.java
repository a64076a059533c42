/*
 * Holds the same mapping as RefreshStateMap: Refreshing ordinal to 1, Loading to 2, and 0 for
 * every other RefreshState by array default.
 */
package app.meeting;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public final class RefreshStateMap3 {
    // Ordinal lookup table for switching on RefreshState.
    public static final int[] $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState = new int[RefreshState.values().length];

    static {
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Refreshing.ordinal()] = 1;
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Loading.ordinal()] = 2;
    }
}

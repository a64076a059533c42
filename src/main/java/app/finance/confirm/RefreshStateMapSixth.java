/*
 * Translates a RefreshState ordinal into a switch case number: Refreshing is 1, Loading is 2, and
 * all remaining states are 0.
 */
package app.finance.confirm;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public final class RefreshStateMapSixth {
    public static final int[] $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState = new int[RefreshState.values().length];

    static {
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Refreshing.ordinal()] = 1;
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Loading.ordinal()] = 2;
    }
}

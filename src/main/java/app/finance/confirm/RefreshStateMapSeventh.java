/*
 * Lookup table sized to the number of RefreshState constants; Refreshing's slot holds 1, Loading's
 * holds 2, and the rest stay 0.
 */
package app.finance.confirm;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public final class RefreshStateMapSeventh {
    public static final int[] $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState = new int[RefreshState.values().length];

    static {
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Refreshing.ordinal()] = 1;
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Loading.ordinal()] = 2;
    }
}

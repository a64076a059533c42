/*
 * Provides the third identical table from RefreshState ordinal to case number, with Refreshing as
 * 1, Loading as 2 and every other state as 0. It is sized by values().
 */
package app.delivery.dialog;

import com.scwang.smartrefresh.layout.constant.RefreshState;

// Switch case indices for RefreshState.
public final class RefreshStateSwitchMapC {
    public static final int[] $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState = new int[RefreshState.values().length];

    static {
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Refreshing.ordinal()] = 1;
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Loading.ordinal()] = 2;
    }
    }

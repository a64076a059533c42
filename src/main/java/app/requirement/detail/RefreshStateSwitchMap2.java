/*
 * Refreshing maps to 1 and Loading to 2. Every other RefreshState keeps Java's default of 0, so a
 * switch over it sees no case for those states.
 */
package app.requirement.detail;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Switch lookup table from RefreshState ordinals to case numbers.
 */
public final class RefreshStateSwitchMap2 {
    /**
     * Sized by RefreshState.values(), so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState = new int[RefreshState.values().length];

    static {
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Refreshing.ordinal()] = 1;
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Loading.ordinal()] = 2;
    }
}

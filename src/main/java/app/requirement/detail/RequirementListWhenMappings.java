package app.requirement.detail;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Switch indices for the refresh states handled by a refresh/load-more switch.
 */
public final class RequirementListWhenMappings {
    /**
     * Sized to every RefreshState, so any ordinal indexes it. States other than the two below keep
     * 0.
     */
    public static final int[] $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState = new int[RefreshState.values().length];

    static {
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Refreshing.ordinal()] = 1;
        $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Loading.ordinal()] = 2;
    }
}

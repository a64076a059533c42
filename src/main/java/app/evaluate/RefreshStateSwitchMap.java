/*
 * Static table that maps each RefreshState ordinal to a small case number: Refreshing gives 1,
 * Loading gives 2, and every other state stays 0.
 */
package app.evaluate;

import com.scwang.smartrefresh.layout.constant.RefreshState;

// RefreshState 到 switch 分支序号的映射
public final class RefreshStateSwitchMap {
	public static final int[] $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState = new int[RefreshState.values().length];

	static {
		$SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Refreshing.ordinal()] = 1;
		$SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Loading.ordinal()] = 2;
	}
}

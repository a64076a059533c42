/*
 * Holds the same RefreshState-ordinal table as RefreshStateSwitchMap. The array is sized from
 * values().length, so every state's ordinal is a valid index, and states left unset read 0.
 */
package app.evaluate;

import com.scwang.smartrefresh.layout.constant.RefreshState;

// RefreshState 到 switch 分支序号的映射
public final class RefreshStateSwitchMapHolder {
	public static final int[] $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState = new int[RefreshState.values().length];

	static {
		$SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Refreshing.ordinal()] = 1;
		$SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Loading.ordinal()] = 2;
	}
}

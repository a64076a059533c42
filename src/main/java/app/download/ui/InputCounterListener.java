/*
 * Formats the input counter as remaining characters over the maximum. For maxCount 20 and
 * currentCount 5 it returns "15/20". A count above the maximum gives a negative remainder, so 20
 * and 22 give "-2/20".
 */
package app.download.ui;

import com.torvatix.sjoem.circledialog.view.listener.OnInputCounterChangeListener;

public final class InputCounterListener implements OnInputCounterChangeListener {
    public static final InputCounterListener INSTANCE = new InputCounterListener();

    @Override
    public final String onCounterChange(int maxCount, int currentCount) {
        StringBuilder sb = new StringBuilder();
        sb.append(maxCount - currentCount);
        sb.append('/');
        sb.append(maxCount);
        return sb.toString();
    }
}

/*
 * Formats an input dialog's counter as remaining characters over the limit, e.g. maxLen 50 with 12
 * typed shows "38/50"; being stateless, it is shared through one static instance.
 */
package app.company.home;

import com.torvatix.sjoem.circledialog.view.listener.OnInputCounterChangeListener;

public final class CounterChangeFormatter implements OnInputCounterChangeListener {
    public static final CounterChangeFormatter INSTANCE = new CounterChangeFormatter();

    @Override
    public final String onCounterChange(int maxLen, int len) {
        return (maxLen - len) + "/" + maxLen;
    }
}

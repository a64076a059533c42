/*
 * Clears the app cache, reads the total cache size again and shows it in the settings cache row,
 * then confirms with a toast. The size is read after clearing, so the row shows what is left
 * rather than the old figure.
 */
package app.download.ui;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.util.CacheUtils;

public final class ClearCacheClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public ClearCacheClickListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            CacheUtils.clearCache(this.fragment._mActivity);
            TextView textView = (TextView) this.fragment.getView().findViewById(ViewIds.TextView_setting_del_cache);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "TextView_setting_del_cache");
            // getTotalCacheSize is passed straight to setText, so it supplies the displayed text
            // itself.
            textView.setText(CacheUtils.getTotalCacheSize(this.fragment._mActivity));
            this.fragment.toast("已清除缓存");
        } catch (Throwable thrown) {
            // Exceptions from the cache helpers, checked ones included, reach the caller
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Stateless footer creator for SmartRefreshLayout: each call builds a new ClassicsFooter from the
 * context and ignores the layout.
 */
package app.startup;

import android.content.Context;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class ClassicsFooterFactory implements com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator
{
    /**
     * Single shared instance, created once in the static block below; the factory holds no state.
     */
    public static final ClassicsFooterFactory INSTANCE;
    @Override
    public final ClassicsFooter createRefreshFooter(final Context context, final com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        return new ClassicsFooter(context);
    }

    static {
        final ClassicsFooterFactory instance = new ClassicsFooterFactory();
        INSTANCE = instance;
    }
}

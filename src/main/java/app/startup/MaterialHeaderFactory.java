package app.startup;

import android.content.Context;

import com.scwang.smartrefresh.header.MaterialHeader;

/**
 * Stateless header factory that builds a new MaterialHeader per call, so one shared INSTANCE is
 * enough.
 */
public final class MaterialHeaderFactory implements com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
{
    public static final MaterialHeaderFactory INSTANCE;
    @Override
    public final MaterialHeader createRefreshHeader(final Context context, final com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        return new MaterialHeader(context);
    }

    static {
        final MaterialHeaderFactory instance = new MaterialHeaderFactory();
        INSTANCE = instance;
    }
}

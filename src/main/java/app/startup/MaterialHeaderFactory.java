package app.startup;

import android.content.Context;

import com.scwang.smartrefresh.header.MaterialHeader;

/**
 * Stateless header factory that builds a new MaterialHeader per call, so one shared INSTANCE is
 * enough.
 */
public final class MaterialHeaderFactory implements f.m.a.b.a.b_2
{
    public static final MaterialHeaderFactory INSTANCE;
    @Override
    public final MaterialHeader a(final Context context, final f.m.a.b.a.j_2 layout) {
        return new MaterialHeader(context);
    }

    static {
        final MaterialHeaderFactory instance = new MaterialHeaderFactory();
        INSTANCE = instance;
    }
}

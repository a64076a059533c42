// Stand-in for LitePal (org.litepal): an object store over Android's SQLite. Each row class (a
// LitePalSupport subclass) gets one table named after the class, with one column per field
// (String, numbers, booleans, Date) plus the row id; queries take a where clause with "?" and
// its values as parameters.
package org.litepal;

import android.content.Context;

public final class LitePal {
    private LitePal() {
    }

    /** Opens (or creates) the database in the app's data folder; call before anything else. */
    public static void initialize(Context context) {
        // No litepal.xml is read here. LitePal takes the database name, version and mapped classes
        // from that file.
        LitePalStore.open(context);
    }

    /** conditions[0] is the where clause with "?" placeholders, the rest are their values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }
}

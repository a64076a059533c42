// Stand-in for LitePal (org.litepal): a query built by LitePal.where(..); find(Class) reads the
// matching rows of that class's table into new objects.
package org.litepal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String where;
    private final String[] whereArgs;

    FluentQuery(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            where = null;
            whereArgs = null;
        } else {
            where = conditions[0];
            whereArgs = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        }
    }

    public <T> List<T> find(Class<T> modelClass) {
        SQLiteDatabase db = LitePalStore.database();
        LitePalStore.ensureTable(db, modelClass);
        List<T> rows = new ArrayList<>();
        // Rows always come back sorted by id. This stub has no order(), limit() or select(), which
        // LitePal's FluentQuery offers.
        try (Cursor cursor = db.query("\"" + LitePalStore.tableName(modelClass) + "\"", null, where, whereArgs,
                null, null, LitePalStore.ID)) {
            while (cursor.moveToNext()) {
                rows.add(LitePalStore.fromCursor(modelClass, cursor));
            }
        }
        return rows;
    }
}

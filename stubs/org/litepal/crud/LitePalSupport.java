// Stand-in for LitePal (org.litepal.crud): base class of the stored row classes. save() inserts a
// new row, or updates this object's row once it has one (also after it was read by a query);
// delete() removes it.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalStore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LitePalSupport {
    private static final ExecutorService background = Executors.newSingleThreadExecutor();

    /**
     * Nothing here exposes this id. LitePal's LitePalSupport offers getBaseObjId() and isSaved()
     * for it.
     */
    private long baseObjId;

    /** Set by the store when the row is written or read. */
    public void assignBaseObjId(long id) {
        baseObjId = id;
        LitePalStore.writeIdField(this, id);
    }

    public synchronized boolean save() {
        SQLiteDatabase db = LitePalStore.database();
        LitePalStore.ensureTable(db, getClass());
        ContentValues values = LitePalStore.toValues(this);
        String table = LitePalStore.tableName(getClass());
        if (baseObjId > 0 && db.update(table, values, "id=?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table, null, values);
        if (id == -1) {
            return false;
        }
        assignBaseObjId(id);
        return true;
    }

    /** save() on a background thread. */
    public void saveAsync() {
        // Returns nothing and drops the result of save(), while LitePal's saveAsync() returns a
        // SaveExecutor that can be listened on.
        background.execute(this::save);
    }

    /** Deletes this object's row; returns how many rows went (0 when it was never saved). */
    public synchronized int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        SQLiteDatabase db = LitePalStore.database();
        LitePalStore.ensureTable(db, getClass());
        int deleted = db.delete(LitePalStore.tableName(getClass()), "id=?", new String[]{String.valueOf(baseObjId)});
        assignBaseObjId(0);
        return deleted;
    }
}

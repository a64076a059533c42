// Part of the stand-in for LitePal (org.litepal): the SQLite side shared by LitePal,
// FluentQuery and crud.LitePalSupport (database, tables from fields, rows to and from objects).
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LitePalStore {
    static final String DATABASE_NAME = "litepal.db";
    public static final String ID = "id";

    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> tablesReady = new HashSet<>();
    private static final Map<Class<?>, Map<String, Field>> columnsCache = new HashMap<>();

    private LitePalStore() {
    }

    static synchronized void open(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (helper != null) {
            helper.close();
        }
        helper = new SQLiteOpenHelper(appContext, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // tables are made on first use of each row class
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // one version only
            }
        };
        synchronized (tablesReady) {
            tablesReady.clear();
        }
    }

    public static synchronized SQLiteDatabase database() {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return helper.getWritableDatabase();
    }

    public static String tableName(Class<?> type) {
        return type.getSimpleName().toLowerCase();
    }

    /** The fields stored as columns, by column name; a field named id is the row id, not a column. */
    public static Map<String, Field> columns(Class<?> type) {
        synchronized (columnsCache) {
            Map<String, Field> columns = columnsCache.get(type);
            if (columns != null) {
                return columns;
            }
            columns = new LinkedHashMap<>();
            for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || sqlType(field.getType()) == null || columns.containsKey(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    columns.put(field.getName(), field);
                }
            }
            columnsCache.put(type, columns);
            return columns;
        }
    }

    public static Field idField(Class<?> type) {
        for (Map.Entry<String, Field> entry : columns(type).entrySet()) {
            Class<?> t = entry.getValue().getType();
            // Only a field named id counts as the row id here, while LitePal also takes _id as the
            // id column.
            if (entry.getKey().equalsIgnoreCase(ID) && (t == long.class || t == Long.class || t == int.class || t == Integer.class)) {
                return entry.getValue();
            }
        }
        return null;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "text";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                || t == Boolean.class || t == Date.class) {
            return "integer";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "real";
        }
        return null;
    }

    /** Creates the class's table, or adds the columns that a newer version of the class has. */
    public static void ensureTable(SQLiteDatabase db, Class<?> type) {
        synchronized (tablesReady) {
            if (tablesReady.contains(type)) {
                return;
            }
            String table = tableName(type);
            Field idField = idField(type);
            // LitePal builds the tables of the classes listed in litepal.xml and upgrades them
            // when that file's version goes up. Here each table is made on the first use of its
            // class, and only missing columns are added, so dropped or retyped fields keep their
            // old columns.
            db.execSQL("CREATE TABLE IF NOT EXISTS \"" + table + "\" (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
                int nameIndex = cursor.getColumnIndex("name");
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(nameIndex).toLowerCase());
                }
            }
            for (Map.Entry<String, Field> entry : columns(type).entrySet()) {
                if (entry.getValue() == idField || existing.contains(entry.getKey().toLowerCase())) {
                    continue;
                }
                db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + entry.getKey() + "\" "
                        + sqlType(entry.getValue().getType()));
            }
            tablesReady.add(type);
        }
    }

    public static ContentValues toValues(Object row) {
        ContentValues values = new ContentValues();
        Field idField = idField(row.getClass());
        try {
            for (Map.Entry<String, Field> entry : columns(row.getClass()).entrySet()) {
                Field field = entry.getValue();
                if (field == idField) {
                    continue;
                }
                String column = entry.getKey();
                Object value = field.get(row);
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof String) {
                    values.put(column, (String) value);
                } else if (value instanceof Character) {
                    values.put(column, value.toString());
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof Date) {
                    values.put(column, ((Date) value).getTime());
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(column, ((Number) value).doubleValue());
                } else {
                    values.put(column, ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** Makes a row object from the cursor's current row. */
    public static <T> T fromCursor(Class<T> type, Cursor cursor) {
        T row = instantiate(type);
        try {
            for (Map.Entry<String, Field> entry : columns(type).entrySet()) {
                Field field = entry.getValue();
                int index = cursor.getColumnIndex(field == idField(type) ? ID : entry.getKey());
                if (index < 0) {
                    continue;
                }
                field.set(row, readValue(cursor, index, field.getType()));
            }
            ((LitePalSupport) row).assignBaseObjId(cursor.getLong(cursor.getColumnIndex(ID)));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return row;
    }

    private static Object readValue(Cursor cursor, int index, Class<?> t) {
        if (cursor.isNull(index)) {
            return t.isPrimitive() ? defaultValue(t) : null;
        }
        if (t == String.class) {
            return cursor.getString(index);
        }
        if (t == char.class || t == Character.class) {
            String s = cursor.getString(index);
            return s.isEmpty() ? defaultValue(char.class) : s.charAt(0);
        }
        if (t == int.class || t == Integer.class) {
            return cursor.getInt(index);
        }
        if (t == long.class || t == Long.class) {
            return cursor.getLong(index);
        }
        if (t == short.class || t == Short.class) {
            return cursor.getShort(index);
        }
        if (t == byte.class || t == Byte.class) {
            return (byte) cursor.getInt(index);
        }
        if (t == boolean.class || t == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (t == float.class || t == Float.class) {
            return cursor.getFloat(index);
        }
        if (t == double.class || t == Double.class) {
            return cursor.getDouble(index);
        }
        return new Date(cursor.getLong(index));
    }

    private static Object defaultValue(Class<?> t) {
        if (t == boolean.class) {
            return false;
        }
        if (t == char.class) {
            return '\0';
        }
        if (t == float.class) {
            return 0f;
        }
        if (t == double.class) {
            return 0d;
        }
        if (t == long.class) {
            return 0L;
        }
        if (t == short.class) {
            return (short) 0;
        }
        if (t == byte.class) {
            return (byte) 0;
        }
        if (t == int.class) {
            return 0;
        }
        return t == String.class ? "" : null;
    }

    /** The no-argument constructor, else the one with the fewest arguments fed with empty values. */
    private static <T> T instantiate(Class<T> type) {
        Constructor<?>[] constructors = type.getDeclaredConstructors();
        Arrays.sort(constructors, (a, b) -> a.getParameterTypes().length - b.getParameterTypes().length);
        ReflectiveOperationException failure = null;
        for (Constructor<?> constructor : constructors) {
            Class<?>[] parameterTypes = constructor.getParameterTypes();
            List<Object> args = new ArrayList<>();
            for (Class<?> parameterType : parameterTypes) {
                args.add(defaultValue(parameterType));
            }
            try {
                constructor.setAccessible(true);
                return type.cast(constructor.newInstance(args.toArray()));
            } catch (ReflectiveOperationException | IllegalArgumentException e) {
                failure = e instanceof ReflectiveOperationException ? (ReflectiveOperationException) e : failure;
            }
        }
        throw new IllegalStateException("cannot create " + type.getName(), failure);
    }

    /** Mirrors the row id into the class's own id field, when it has one. */
    public static void writeIdField(Object row, long id) {
        Field field = idField(row.getClass());
        if (field == null) {
            return;
        }
        try {
            Class<?> t = field.getType();
            field.set(row, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

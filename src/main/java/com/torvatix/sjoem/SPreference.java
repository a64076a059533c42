/*
 * Stores and reads typed key-value settings in one SharedPreferences file held in static fields,
 * and lets a Kotlin property delegate to a single key. Companion.instance must run first to set
 * the shared context and file. After that, every read and write goes through Companion, which
 * picks the storage call from the runtime type of the value or default. String values pass through
 * EncryptUtil on both write and read; other supported types are stored as they are.
 */
package com.torvatix.sjoem;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class SPreference<T> implements ReadWriteProperty<Object, T> {

    public static Context mContext;
    public static SharedPreferences preferences;

    public static final Companion Companion = new Companion(null);
    /**
     * Returned by reads when the key is absent; its runtime type also picks which typed getter is
     * used.
     */
    public final T default_;
    public final String name;

    public SPreference(String name, T t) {
        this.name = name;
        this.default_ = t;
    }

    public static final void instance(Context context, String str) {
        Companion.instance(context, str);
    }

    public static final <U> U findPreference(String str, U u) {
        return Companion.findPreference(str, u);
    }

    public static final <U> void putPreference(String str, U u) {
        Companion.putPreference(str, u);
    }

    /**
     * Property read: looks up name with default_ as the fallback, so an unset key yields default_.
     */
    public T getValue(Object obj, KProperty<?> kProperty) {
        return Companion.findPreference(this.name, default_);
    }

    /**
     * Property write: stores t under name, dispatching on t's runtime type rather than on T.
     */
    public void setValue(Object obj, KProperty<?> kProperty, T t) {
        Companion.putPreference(this.name, t);
    }

    // 静态类
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // 清除
        public final void clear() {
            // Removes every key in the shared file; apply() updates memory at once and writes to
            // disk in the background.
            getPreferences().edit().clear().apply();
        }

        // 查找
        public final <U> U findPreference(String str, U u) {
            // Dispatch is on the default's runtime class, and a null default matches no branch and
            // throws IllegalArgumentException. Example: findPreference("n", 0) takes the Integer
            // branch and returns the stored int or 0.
            SharedPreferences preferences = getPreferences();
            Object decrypt;
            if (u instanceof Long) {
                decrypt = preferences.getLong(str, ((Number) u).longValue());
            } else if (u instanceof String) {
                // 与默认值相同时未经加密，直接返回
                if (u.equals(preferences.getString(str, (String) u))) {
                    decrypt = u;
                } else {
                    // Any other stored string is decrypted, and a null result is raised as
                    // NullPointerException instead of being returned.
                    decrypt = EncryptUtil.getInstance(getMContext()).decrypt(preferences.getString(str, (String) u));
                    if (decrypt == null) {
                        throw new NullPointerException();
                    }
                }
            } else if (u instanceof Integer) {
                decrypt = preferences.getInt(str, ((Number) u).intValue());
            } else if (u instanceof Boolean) {
                decrypt = preferences.getBoolean(str, (Boolean) u);
            } else if (u instanceof Float) {
                decrypt = preferences.getFloat(str, ((Number) u).floatValue());
            } else {
                throw new IllegalArgumentException("This type can be saved into Preferences");
            }
            return (U) decrypt;
        }

        public final Context getMContext() {
            return SPreference.mContext;
        }

        public final SharedPreferences getPreferences() {
            return SPreference.preferences;
        }

        public final void instance(Context context, String str) {
            setMContext(context);
            // File name is the package name plus str, so package a.b with str _s gives a.b_s; mode
            // 0 keeps the file private to the app.
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + str, 0);
            setPreferences(sharedPreferences);
        }

        public final <U> void putPreference(String str, U u) {
            // One editor per call; each branch replaces editor with the chained result before a
            // single apply().
            SharedPreferences.Editor editor = getPreferences().edit();
            if (u instanceof Long) {
                editor = editor.putLong(str, ((Number) u).longValue());
            } else if (u instanceof String) {
                // Strings are stored only in encrypted form, which findPreference reverses unless
                // the stored text equals the default.
                editor = editor.putString(str, EncryptUtil.getInstance(getMContext()).encrypt((String) u));
            } else if (u instanceof Integer) {
                editor = editor.putInt(str, ((Number) u).intValue());
            } else if (u instanceof Boolean) {
                editor = editor.putBoolean(str, ((Boolean) u).booleanValue());
            } else if (u instanceof Float) {
                editor = editor.putFloat(str, ((Number) u).floatValue());
            } else {
                throw new IllegalArgumentException("This type can be saved into Preferences");
            }
            // A type with no branch throws before apply(), so nothing is written for it.
            editor.apply();
        }

        public final void remove(String str) {
            getPreferences().edit().remove(str).apply();
        }

        public final void setMContext(Context context) {
            mContext = context;
        }

        public final void setPreferences(SharedPreferences sharedPreferences) {
            preferences = sharedPreferences;
        }
    }

}

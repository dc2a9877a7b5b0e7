// Stand-in for lusfold's AndroidKeyValueStore (com.lusfold.androidkeyvaluestore.KVStore): a string
// key-value table in an SQLite database of the app, opened by init(context, dbName).
package com.lusfold.androidkeyvaluestore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

public class KVStore {
    private static KVStore instance;
    private final SQLiteOpenHelper helper;

    private KVStore(Context context, String dbName) {
        helper = new SQLiteOpenHelper(context, dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE kv (k TEXT PRIMARY KEY, v TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized void init(Context context, String dbName) {
        if (instance == null) {
            instance = new KVStore(context.getApplicationContext(), dbName);
        }
    }

    public static KVStore getInstance() {
        if (instance == null) {
            throw new IllegalStateException("KVStore.init was not called");
        }
        return instance;
    }

    public long insertOrUpdate(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("k", key);
        values.put("v", value);
        return helper.getWritableDatabase().insertWithOnConflict("kv", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public String get(String key) {
        try (Cursor c = helper.getReadableDatabase().query("kv", new String[]{"v"}, "k = ?", new String[]{key}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public boolean keyExists(String key) {
        try (Cursor c = helper.getReadableDatabase().query("kv", new String[]{"k"}, "k = ?", new String[]{key}, null, null, null)) {
            return c.moveToFirst();
        }
    }

    public Map<String, String> getByPrefix(String prefix) {
        Map<String, String> result = new HashMap<>();
        String escaped = prefix.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
        try (Cursor c = helper.getReadableDatabase().query("kv", new String[]{"k", "v"}, "k LIKE ? ESCAPE '\\'", new String[]{escaped + "%"}, null, null, null)) {
            while (c.moveToNext()) {
                result.put(c.getString(0), c.getString(1));
            }
        }
        return result;
    }

    public int delete(String key) {
        return helper.getWritableDatabase().delete("kv", "k = ?", new String[]{key});
    }
}

/*
 * Stores keys with a type in the keep table: save inserts or replaces one row, exist checks for a
 * key, delete removes it, and sync rebuilds the table from two lists.
 */
package com.fongmi.android.tv.bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fongmi.android.tv.db.AppDatabase;

import java.util.List;

public class Keep {
    private String key;
    private int type;

    public void setKey(String key) {
        this.key = key;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void save() {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("type", type);
        // CONFLICT_REPLACE removes any existing row that clashes on a unique constraint before
        // this one is inserted.
        AppDatabase.get().insertWithOnConflict("keep", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static boolean exist(String key) {
        // The cursor closes when the block ends; moveToFirst is true only if at least one row
        // matched.
        try (Cursor cursor = AppDatabase.get().query("keep", null, "key = ?", new String[]{key}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    public static void delete(String key) {
        AppDatabase.get().delete("keep", "key = ?", new String[]{key});
    }

    public static void sync(List<Keep> first, List<Keep> second) {
        // Clears every row, then saves first and then second, so on a clash an entry from second
        // replaces one from first; each statement commits on its own.
        AppDatabase.get().delete("keep", null, null);
        for (Keep keep : first) keep.save();
        for (Keep keep : second) keep.save();
    }
}

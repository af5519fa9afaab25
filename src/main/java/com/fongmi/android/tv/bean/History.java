/*
 * Writes each history entry as its own insert into the history table.
 */
package com.fongmi.android.tv.bean;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.fongmi.android.tv.db.AppDatabase;

import java.util.List;

public class History {
    public String key;
    public long position;

    public static void process(List<History> items) {
        for (History item : items) {
            ContentValues values = new ContentValues();
            values.put("key", item.key);
            values.put("position", item.position);
            // CONFLICT_REPLACE removes any existing row that clashes on a unique constraint before
            // inserting; with no transaction, each insert commits separately.
            AppDatabase.get().insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}

/*
 * Opens one app.db SQLite helper, kept on the App object and created on the first call to get,
 * whose onCreate makes the keep and history tables, each keyed by a text primary key.
 */
package com.fongmi.android.tv.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fongmi.android.tv.App;

public class AppDatabase extends SQLiteOpenHelper {

    private AppDatabase(Context context) {
        super(context, "app.db", null, 1);
    }

    public static SQLiteDatabase get() {
        App app = App.get();
        if (app.database == null) app.database = new AppDatabase(app);
        // getWritableDatabase creates the file on first use, which is when onCreate builds the two
        // tables.
        return app.database.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE keep (key TEXT PRIMARY KEY, type INTEGER)");
        db.execSQL("CREATE TABLE history (key TEXT PRIMARY KEY, position INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

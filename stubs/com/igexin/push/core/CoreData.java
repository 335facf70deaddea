// Stand-in for com.igexin.push.core.CoreData (Getui push SDK internals, not served): holds the SDK's database helper.
package com.igexin.push.core;

import android.database.sqlite.SQLiteOpenHelper;

public class CoreData {
    public static class DatabaseHolder {
        public static final DatabaseHolder instance = new DatabaseHolder();
        public SQLiteOpenHelper dbHelper;
    }
}

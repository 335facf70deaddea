// Stand-in for com.igexin.push.core.storage.TableMigration (Getui push SDK internals, not served): creates or upgrades one table.
package com.igexin.push.core.storage;

import android.database.sqlite.SQLiteDatabase;

public interface TableMigration {
    void create(SQLiteDatabase database);

    void upgrade(SQLiteDatabase database);
}

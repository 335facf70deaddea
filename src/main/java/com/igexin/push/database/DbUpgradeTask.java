/*
 * Creates or upgrades database tables in a single one-shot task marked exclusive. Migrations are
 * registered with addEntry. runTask opens the writable database, sets its version to 5, then calls
 * each migration's upgrade or create, depending on the upgrade flag. After all have run, it queues
 * a new DbCallback task and wakes the task manager.
 */
package com.igexin.push.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.framework.task.base.BaseTask;
import com.igexin.framework.task.manager.TaskManager;
import com.igexin.push.core.CoreData;
import com.igexin.push.core.storage.TableMigration;

import java.util.LinkedList;
import java.util.List;

public class DbUpgradeTask extends BaseTask {

    public static final String tag = "com.igexin.push.a.a";

    public static final int taskId = -2147483639;

    public static final int dbTypeId = -980948;

    public Cursor cursor;

    public static int instanceCount;

    /**
     * Insertion order is kept, so migrations run in the order addEntry received them.
     */
    public List<TableMigration> entries = new LinkedList<TableMigration>();

    public SQLiteDatabase database;

    public boolean upgrade;

    public DbUpgradeTask() {
        super(1, (byte) 0);
    }

    @Override
    public final void configure() {
        exclusive = true;
        oneShot = true;
        ready = true;
    }

    @Override
    public final void runTask() {
        super.runTask();
        database = CoreData.DatabaseHolder.instance.dbHelper.getWritableDatabase();
        // setVersion first
        database.setVersion(5);
        for (Object entry : entries) {
        }
        for (TableMigration tableMigration: entries) {
            // upgrade starts false, so create runs for every entry unless the flag was set before
            // runTask.
            if (upgrade) {
                tableMigration.upgrade(database);
            } else {
                tableMigration.create(database);
            }
        }

        // The callback is queued only after every migration has returned.
        BaseTask cb = new DbCallback();
        TaskManager.getInstance().addTask(cb);
        TaskManager.getInstance().wakeUp();
    }

    @Override
    public final int getTaskType() {
        return -2147483639;
    }

    @Override
    public final void dispose() {
        super.dispose();
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onComplete() {

    }

    public final void addEntry(TableMigration entry) {
        entries.add(entry);
    }

    private void setUpgrade(boolean isUpgrade) {
        upgrade = isUpgrade;
    }
}

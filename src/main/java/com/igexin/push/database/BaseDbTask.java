/*
 * Base for one-shot database tasks run by the task manager. Subclasses receive their inputs
 * through a constructor: content values, a values array, columns, an arbitrary data object or a
 * callback. runTask opens the writable database from the shared holder and calls the subclass's
 * execute. If a callback was given, it then queues that callback and wakes the manager. dispose
 * closes any cursor that execute left open.
 */
package com.igexin.push.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.framework.task.base.BaseTask;
import com.igexin.framework.task.manager.TaskManager;
import com.igexin.push.core.CoreData;

public abstract class BaseDbTask extends BaseTask {

    /**
     * Same value that getTaskType returns for every instance.
     */
    public static final int typeId = -2147483640;

    public SQLiteDatabase database;

    public ContentValues values;

    public ContentValues[] valuesArray;

    public Context context;

    public final String className = getClass().getName();

    public String[] columns;

    /**
     * Set by subclasses during execute and closed in dispose if still open.
     */
    public Cursor cursor;

    /**
     * Task queued after execute returns; when null, nothing is queued.
     */
    public DbCallback callback;

    public Object data;

    public BaseDbTask() {
        super(1, (byte) 0);
    }

    public BaseDbTask(ContentValues values) {
        super(1, (byte) 0);
        this.values = values;
    }

    public BaseDbTask(Context context) {
        super(1, (byte) 0);
        this.context = context;
    }

    public BaseDbTask(Context context, DbCallback callback) {
        super(1, (byte) 0);
        this.context = context;
        this.callback = callback;
    }

    public BaseDbTask(Context context, Object data) {
        super(1, (byte) 0);
        this.context = context;
        this.data = data;
    }

    public BaseDbTask(Context context, ContentValues[] valuesArray) {
        super(1, (byte) 0);
        this.context = context;
        this.valuesArray = valuesArray;
    }

    public BaseDbTask(Context context, ContentValues values) {
        super(1, (byte) 0);
        this.context = context;
        this.values = values;
    }

    public BaseDbTask(Context context, String[] columns) {
        super(1, (byte) 0);
        this.columns = columns;
        this.context = context;
    }

    @Override
    public final void configure() {
        oneShot = true;
        ready = true;
    }

    public abstract void execute();

    private void setCallback(DbCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void runTask() {
        super.runTask();
        // Assigned before execute so subclasses can use database inside it.
        database = CoreData.DatabaseHolder.instance.dbHelper.getWritableDatabase();
        execute();
        // The callback is queued only after execute returns, so it sees the finished database
        // work.
        if (callback != null) {
            BaseTask cb = callback;
            TaskManager.getInstance().addTask(cb);
            TaskManager.getInstance().wakeUp();
        }
    }

    @Override
    public final int getTaskType() {
        return -2147483640;
    }

    @Override
    public final void dispose() {
        super.dispose();
        // The isClosed check avoids closing a cursor twice, and a failing close is swallowed so
        // dispose still finishes.
        if (cursor != null && !cursor.isClosed()) {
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
}

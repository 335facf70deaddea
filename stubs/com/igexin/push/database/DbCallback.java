// Stand-in for com.igexin.push.database.DbCallback (Getui push SDK internals, not served): the task queued after a database task
// has run, marking its completion.
package com.igexin.push.database;

import com.igexin.framework.task.base.BaseTask;

public class DbCallback extends BaseTask {
    public static final int typeId = -2147483638;

    public DbCallback() {
        super(1, (byte) 0);
    }

    @Override
    public int getTaskType() {
        return typeId;
    }
}

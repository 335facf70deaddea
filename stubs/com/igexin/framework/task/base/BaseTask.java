// Stand-in for com.igexin.framework.task.base.BaseTask (Getui push SDK internals, not served): a unit of work run by TaskManager.
package com.igexin.framework.task.base;

public abstract class BaseTask {
    protected final int priority;
    protected boolean oneShot;
    protected boolean ready;
    protected boolean exclusive;

    public BaseTask(int priority, byte flags) {
        this.priority = priority;
    }

    /** Sets oneShot / ready / exclusive before the task runs. */
    public void configure() {
        ready = true;
    }

    public void runTask() {
    }

    public abstract int getTaskType();

    public void dispose() {
    }

    public void onCancel() {
    }

    public void onComplete() {
    }
}

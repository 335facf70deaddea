// Stand-in for com.igexin.framework.task.manager.TaskManager (Getui push SDK internals, not served).
package com.igexin.framework.task.manager;

import com.igexin.framework.task.base.BaseTask;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Queues tasks; wakeUp runs the queued ones, in order, on one background thread. */
public class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();
    private final Queue<BaseTask> queue = new ArrayDeque<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean addTask(BaseTask task) {
        return queue.add(task);
    }

    public synchronized void wakeUp() {
        while (!queue.isEmpty()) {
            final BaseTask task = queue.poll();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    task.configure();
                    try {
                        task.runTask();
                        task.onComplete();
                    } finally {
                        task.dispose();
                    }
                }
            });
        }
    }
}

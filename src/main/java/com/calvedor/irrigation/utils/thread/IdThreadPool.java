package com.calvedor.irrigation.utils.thread;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.UnaryOperator;

/**
 * Worker threads where tasks under the same id run one after another, in the order added, and
 * tasks under different ids run side by side (up to maxThreads at once).
 */
public class IdThreadPool<T> {
    private final IThreadRunner runner;
    private final ThreadPoolExecutor executor;
    private final Map<T, ArrayDeque<ITask>> queues = new HashMap<>();

    /**
     * @param nextId           gives the id that follows a given one (null: the first id); tasks
     *                         added here always bring their own id
     * @param keepAliveSeconds how long an idle worker thread is kept
     * @param maxThreads       how many ids may run at once
     */
    public IdThreadPool(IThreadRunner runner, UnaryOperator<T> nextId, int keepAliveSeconds, int maxThreads) {
        this.runner = runner;
        executor = new ThreadPoolExecutor(maxThreads, maxThreads, keepAliveSeconds, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>());
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Queues the task behind the tasks already waiting under the same id.
     *
     * @param clearWaiting drop the tasks of this id that have not started yet
     */
    public void addTask(T id, ITask task, boolean clearWaiting) {
        synchronized (queues) {
            ArrayDeque<ITask> queue = queues.get(id);
            if (queue != null) {
                if (clearWaiting)
                    queue.clear();
                queue.add(task);
                return;
            }
            queue = new ArrayDeque<>();
            queue.add(task);
            queues.put(id, queue);
        }
        executor.execute(() -> runQueue(id));
    }

    private void runQueue(T id) {
        while (true) {
            ITask task;
            synchronized (queues) {
                ArrayDeque<ITask> queue = queues.get(id);
                task = queue.poll();
                if (task == null) {
                    queues.remove(id);
                    return;
                }
            }
            runner.run(task);
        }
    }
}

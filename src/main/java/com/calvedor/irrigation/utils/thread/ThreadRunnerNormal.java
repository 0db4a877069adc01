package com.calvedor.irrigation.utils.thread;

import android.util.Log;

/**
 * Runs the task as it is; a failure is logged so that the worker goes on with the next task.
 */
public class ThreadRunnerNormal implements IThreadRunner {
    @Override
    public void run(ITask task) {
        try {
            task.run();
        } catch (Exception e) {
            Log.e("ThreadRunnerNormal", "task failed", e);
        }
    }
}

package com.calvedor.irrigation.utils.thread;

/**
 * Runs one task on the current worker thread and deals with its failure.
 */
public interface IThreadRunner {
    void run(ITask task);
}

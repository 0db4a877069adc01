package com.calvedor.irrigation.utils.thread;

/**
 * A piece of work that may throw; whoever runs it decides how a failure is reported.
 */
@FunctionalInterface
public interface ITask {
    void run() throws Exception;
}

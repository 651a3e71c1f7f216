/*
 * Keeps one single-thread executor per name in a static map. Tasks given to the same name
 * therefore run in submit order, one at a time, while different names run in parallel.
 */
package com.pelnemex.dlnasender.manager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Named background queues: tasks given to the same name run one after another on one thread.
 */
public final class TaskScheduler {
    /**
     * Guarded by the synchronized getScheduler. Entries are never removed, so each name seen keeps
     * its executor and thread.
     */
    private static final Map<String, TaskScheduler> SCHEDULERS = new HashMap<>();
    private final ExecutorService executor;

    private TaskScheduler(final String name) {
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, name);
            // As daemon threads, idle queues do not keep the JVM from exiting.
            thread.setDaemon(true);
            return thread;
        });
    }

    public static synchronized TaskScheduler getScheduler(String name) {
        TaskScheduler scheduler = SCHEDULERS.get(name);
        if (scheduler == null) {
            scheduler = new TaskScheduler(name);
            SCHEDULERS.put(name, scheduler);
        }
        return scheduler;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}

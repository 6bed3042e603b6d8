package com.jalrevo.cloudsalebos.io;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background threads: serial tasks run one after another in the order they were added
 * (print jobs keep their order on the printer), parallel tasks run side by side.
 */
public class ThreadPool {
    private static final ThreadPool INSTANCE = new ThreadPool();
    private final ExecutorService serial = Executors.newSingleThreadExecutor(new ThreadFactoryBuilder("serial"));
    private final ExecutorService parallel = Executors.newCachedThreadPool(new ThreadFactoryBuilder("parallel"));

    private ThreadPool() {
    }

    public static ThreadPool getInstantiation() {
        return INSTANCE;
    }

    public void addSerialTask(Runnable task) {
        serial.execute(task);
    }

    public void addParallelTask(Runnable task) {
        parallel.execute(task);
    }
}

package com.jalrevo.cloudsalebos.io;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background threads: serial tasks run one after another in the order given (printing
 * must not interleave), parallel tasks run at once on a shared pool.
 */
public class ThreadPool {

    private static volatile ThreadPool instance;

    private final ExecutorService serial = Executors.newSingleThreadExecutor(new ThreadFactoryBuilder("ThreadPool-serial"));
    private final ExecutorService parallel = Executors.newCachedThreadPool(new ThreadFactoryBuilder("ThreadPool-parallel"));

    private ThreadPool() {
    }

    public static ThreadPool getInstantiation() {
        if (instance == null) {
            synchronized (ThreadPool.class) {
                if (instance == null) {
                    instance = new ThreadPool();
                }
            }
        }
        return instance;
    }

    public void addSerialTask(Runnable runnable) {
        serial.execute(runnable);
    }

    public void addParallelTask(Runnable runnable) {
        parallel.execute(runnable);
    }
}

package com.jalrevo.cloudsalebos.io;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes daemon threads named after the pool, "name-1", "name-2", ...
 */
public class ThreadFactoryBuilder implements ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public ThreadFactoryBuilder(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}

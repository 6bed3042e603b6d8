package com.jalrevo.cloudsalebos.io;

import android.support.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes threads named after the pool and numbered, e.g. "Timer-1", so that logs tell them apart.
 */
public class ThreadFactoryBuilder implements ThreadFactory {

    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public ThreadFactoryBuilder(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(@NonNull Runnable runnable) {
        return new Thread(runnable, name + "-" + count.incrementAndGet());
    }
}

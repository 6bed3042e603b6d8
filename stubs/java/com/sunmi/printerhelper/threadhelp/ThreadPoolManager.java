// Stand-in for ThreadPoolManager of Sunmi's printer helper library (com.sunmi.printerhelper), which
// no registry serves: runs tasks on a small shared pool.
package com.sunmi.printerhelper.threadhelp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {
    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    private final ExecutorService pool = Executors.newFixedThreadPool(3);

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    public void executeTask(Runnable task) {
        pool.execute(task);
    }
}

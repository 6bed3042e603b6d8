/*
 * Holds one shared ThreadPoolExecutor, created on first request. It has five core threads and up
 * to twenty in all, with idle extras kept for sixty seconds. Its bounded queue holds five tasks.
 */
package com.jalrevo.cloudsalebos.utils;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class YzmThreadManager {
    private static ExecutorService executorService;
    public static ExecutorService getExecutorService(){
        if (executorService==null){
            executorService=new ThreadPoolExecutor(5,20,60, TimeUnit.SECONDS,new ArrayBlockingQueue<>(5));
        }
        return executorService;
    }
}

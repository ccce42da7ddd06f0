/*
 * Runs submitted tasks on one lazily created scheduled thread pool, held in a static field and so
 * shared by every instance. Threads are named "RestSend:" plus a global counter and get a
 * configurable priority.
 */
package com.alibaba.sdk.android.tbrest;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class RestExecutor {
    public static ScheduledExecutorService executor;
    public static int threadPriority = Thread.MIN_PRIORITY;
    public static final AtomicInteger threadCounter = new AtomicInteger();
    public Integer poolSize = 2;  // 线程池2个

    /**
     * 提交任务
     */
    public synchronized void submit(Runnable command) {
        try {
            // The pool is built on the first submit from any instance, so poolSize and
            // threadPriority are read only then. Later changes to either value do not reach the
            // existing pool or its threads.
            synchronized (RestExecutor.class) {
                if (executor == null) {
                    executor = Executors.newScheduledThreadPool(poolSize, new RestThreadFactory(threadPriority));
                }
            }
            executor.submit(command);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    public static class RestThreadFactory implements ThreadFactory {
        public final int priority;

        public RestThreadFactory(int priority) {
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable r) {
            // getAndIncrement gives each thread a number that is unique across all factories,
            // starting at 0.
            final int num = threadCounter.getAndIncrement();
            Thread thread = new Thread(r, "RestSend:" + num);
            thread.setPriority(priority);
            return thread;
        }
    }
}

/*
 * Runs a task once after a delay given in seconds, on a shared three-thread scheduler; any
 * exception thrown while scheduling is swallowed.
 */
package app.chat.manager.scheduler;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 延时执行处理器
 */
public class DelayedRunner {

    private static final ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(3);

    public static void runDelayed(final Runnable r, Integer value) {
        try {
            executor.schedule(r, value * 1000, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
        }
    }
}

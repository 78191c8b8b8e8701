/*
 * Stand-in for the carrier one-key login SDK's worker threads (a sign-in service's SDK, not served), under
 * the name the app uses: each task runs on a background thread.
 */
package threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}

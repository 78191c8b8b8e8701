/*
 * Collects completion callbacks and runs them one at a time against a finished task. enqueue only
 * adds a callback, while drain polls and runs callbacks until the queue is empty; isExecuting
 * keeps a single drain loop running at a time.
 */
package tasks;

import java.util.ArrayDeque;

public final class CallbackQueue {
    public ArrayDeque<CompletionCallback> queue;
    public boolean isExecuting;
    public final Object lock = new Object();

    public final void enqueue(CompletionCallback completionCallback) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(completionCallback);
        }
    }

    public final void drain(Task task) {
        CompletionCallback completionCallback;
        synchronized (lock) {
            // Returns when nothing was ever enqueued or another thread is already draining; that
            // running loop also picks up callbacks added meanwhile.
            if (queue == null || isExecuting) {
                return;
            }
            isExecuting = true;
        }

        while (true) {
            synchronized (lock) {
                completionCallback = queue.poll();
                if (completionCallback == null) {
                    isExecuting = false;
                    return;
                }
            }
            // Runs outside the lock so that a callback can enqueue more without deadlock; each
            // callback is removed before it runs, so it runs once.
            completionCallback.run(task);
        }
    }
}

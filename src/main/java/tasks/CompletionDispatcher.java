/*
 * Bridges a task's completion to a listener on a chosen executor, with kind deciding when to fire:
 * 0 for any completion, 1 only on failure and 2 only on success. When that condition holds and a
 * listener is present, it hands the executor a LoaderTask built from itself, the task and a code
 * of 5, 6 or 7.
 */
package tasks;

import java.util.concurrent.Executor;

import app.loader.LoaderTask;

public final class CompletionDispatcher implements CompletionCallback {
    public final Executor executor;
    public final Object listener;
    public final Object lock;
    public final int kind;

    public CompletionDispatcher(Executor executor, OnCompleteListener listener) {
        kind = 0;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public CompletionDispatcher(Executor executor, FailureListener listener) {
        kind = 1;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public CompletionDispatcher(Executor executor, SuccessListener listener) {
        kind = 2;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void run(Task task) {
        // Example: a failed task makes isSuccessful false, so a kind 2 dispatcher posts nothing,
        // while a kind 0 dispatcher posts regardless of the outcome.
        switch (kind) {
            case 0:
                synchronized (this.lock) {
                    // The null check runs under the lock, but execute is called after the lock is
                    // released.
                    if (this.listener == null) {
                        return;
                    }
                }
            this.executor.execute(new LoaderTask(this, task, 5));
                return;
            case 1:
                if (!task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (this.listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new LoaderTask(this, task, 6));
                }
                return;
            default:
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (this.listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new LoaderTask(this, task, 7));
                }
                return;
        }
    }
}

/*
 * Single-completion task state guarded by lock: it completes once with either a result or an
 * exception, then drains its callback queue. Listeners added at any time are enqueued and, if the
 * task is already complete, drained at once, so late listeners still fire.
 */
package tasks;

import java.util.concurrent.Executor;

public final class TaskImpl<ResultT> extends Task<ResultT> {
    public final CallbackQueue callbacks = new CallbackQueue();
    public Exception exception;
    public boolean isComplete;
    public final Object lock = new Object();
    public Object result;

    @Override
    public final ResultT getResult() {
        synchronized (lock) {
            if (isComplete) {
                Exception exception = this.exception;
                if (exception != null) {
                    // A failed task rethrows its stored exception wrapped in an unchecked
                    // TaskRuntimeException.
                    throw new TaskRuntimeException(exception);
                }
                return (ResultT) result;
            }
            throw new IllegalStateException("Task is not yet complete");
        }
    }

    public final void setException(Exception exception) {
        synchronized (lock) {
            if (!isComplete) {
                isComplete = true;
                this.exception = exception;
            } else {
                // A second completion is rejected with an exception;
                // TaskCompletionSource.trySetException returns false instead.
                throw new IllegalStateException("Task is already complete");
            }
        }
        callbacks.drain(this);
    }

    public final void setResult(Object result) {
        synchronized (lock) {
            if (!isComplete) {
                isComplete = true;
                this.result = result;
            } else {
                throw new IllegalStateException("Task is already complete");
            }
        }
        callbacks.drain(this);
    }

    @Override
    public final Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> onCompleteListener) {
        MainThreadExecutor mainThreadExecutor = TaskExecutors.MAIN_THREAD;
        // OnCompleteListener callbacks are always dispatched through the main-thread executor.
        callbacks.enqueue(new CompletionDispatcher(mainThreadExecutor, onCompleteListener));
        // Enqueue comes before the completion check, so if the task completes in between, either
        // that completion's drain or this one runs the new callback.
        notifyListenersIfComplete();
        return this;
    }

    @Override
    public final Task<ResultT> addOnCompleteListener(Executor executor, SuccessListener<? super ResultT> successListener) {
        callbacks.enqueue(new CompletionDispatcher(executor, successListener));
        notifyListenersIfComplete();
        return this;
    }

    @Override
    public final boolean isSuccessful() {
        boolean z;
        synchronized (lock) {
            // Success needs both completion and no stored exception, so an incomplete task is not
            // successful.
            z = isComplete && exception == null;
        }
        return z;
    }

    public final void notifyListenersIfComplete() {
        synchronized (lock) {
            if (!isComplete) {
                return;
            }
        }
        callbacks.drain(this);
    }
}

/*
 * Owns one TaskImpl and completes it from the producer side. setResult and setException throw if
 * the task is already complete. The try variants return false in that case, and otherwise complete
 * the task, drain its callbacks and return true.
 */
package tasks;

public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public final void setException(Exception exception) {
        task.setException(exception);
    }

    public final void setResult(Object result) {
        task.setResult(result);
    }

    public final boolean trySetException(Exception exception) {
        TaskImpl taskImpl = task;
        synchronized (taskImpl.lock) {
            if (!taskImpl.isComplete) {
                taskImpl.isComplete = true;
                taskImpl.exception = exception;
            } else return false;
        }
        // drain runs after the lock is released, so callbacks never run while the task's lock is
        // held.
        taskImpl.callbacks.drain(taskImpl);
        return true;
    }

    public final boolean trySetResult(Object result) {
        TaskImpl taskImpl = task;
        synchronized (taskImpl.lock) {
            if (!taskImpl.isComplete) {
                taskImpl.isComplete = true;
                taskImpl.result = result;
            } else return false;
        }
        taskImpl.callbacks.drain(taskImpl);
        return true;
    }
}

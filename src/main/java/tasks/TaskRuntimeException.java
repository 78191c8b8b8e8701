/*
 * Wraps the exception stored in a failed task when getResult is called.
 */
package tasks;

public final class TaskRuntimeException extends TaskException {
    public TaskRuntimeException(Throwable th) {
        super(th);
    }
}

/*
 * Receives the completed task when CallbackQueue.drain runs it.
 */
package tasks;

public interface CompletionCallback {
    void run(Task task);
}

/*
 * Callback given a task once it finishes, whether it succeeded or failed.
 */
package tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}

/*
 * Abstract view of an asynchronous result: listeners can be attached, and the result and success
 * state can be read once it completes.
 */
package tasks;

import java.util.concurrent.Executor;

public abstract class Task<ResultT> {
    public abstract Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> onCompleteListener);
    public abstract Task<ResultT> addOnCompleteListener(Executor executor, SuccessListener<? super ResultT> successListener);
    public abstract ResultT getResult();
    public abstract boolean isSuccessful();
}

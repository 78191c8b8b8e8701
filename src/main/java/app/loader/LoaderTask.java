/*
 * Runs one deferred action chosen by kind on two untyped operands whose types depend on kind. Kind
 * 0 drains the extraction task loop, 1 fans a pack state out to listeners, 2 forwards a state
 * update payload, 3 hands an intent to a handler and 4 starts a worker. Kinds 5, 6 and all others
 * deliver a task's completion, failure or result to the dispatcher's listener under the dispatcher
 * lock. The constructors fix which operand is the task and which is the dispatcher, so callers
 * must pick the one matching the kind.
 */
package app.loader;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import actions.BundleAction;
import extraction.ExtractionTask;
import listeners.PackStateListener;
import listeners.PackStateNotifier;
import logging.Logger2;
import tasks.CompletionDispatcher;
import tasks.FailureListener;
import tasks.OnCompleteListener;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskImpl;

import java.util.HashSet;
import java.util.Iterator;

public final class LoaderTask implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ExtractionController controller = (ExtractionController) this.first;
                Bundle bundle = (Bundle) this.second;
                ExtractionStateChecker stateChecker = controller.stateChecker;
                // The loop runs only if the state checker, executing a BundleAction built from the
                // bundle, returns true; otherwise the task does nothing.
                if ((Boolean) stateChecker.execute(new BundleAction(stateChecker, bundle, 3))) {
                    ExtractionLoop loop = controller.extractionLoop;
                    Logger2 logger = ExtractionLoop.logger;
                    logger.info("Run extractor loop");
                    // compareAndSet lets only one caller run the loop at a time; a concurrent run
                    // sees true, logs a warning and returns without taking any tasks.
                    if (loop.looping.compareAndSet(false, true)) {
                        while (true) {
                            ExtractionTask task = null;
                            try {
                                // A failing next() leaves task null, so the loop ends after
                                // reporting the error; a session id of zero or more is marked
                                // failed, and a negative one is only logged.
                                task = loop.taskSource.next();
                            } catch (ExtractionException e) {
                                ExtractionLoop.logger.error("Error while getting next extraction task: %s", e.getMessage());
                                if (e.sessionId >= 0) {
                                    ((SessionNotifier) loop.notifierProvider.get()).markFailed(e.sessionId);
                                    loop.handleFailure(e.sessionId, e);
                                }
                            }
                            // A null task means the source has no more work.
                            if (task == null) {
                                break;
                            }
                            try {
                                // Each task goes to the handler for its type, and the loop then
                                // moves on to the next task.
                                if (task instanceof ChunkTask) {
                                    loop.chunkHandler.handle((ChunkTask) task);
                                    continue;
                                }
                                if (task instanceof CheckTask) {
                                    loop.checkHandler.handle((CheckTask) task);
                                    continue;
                                }
                                if (task instanceof UpdateTask) {
                                    loop.updateHandler.handle((UpdateTask) task);
                                    continue;
                                }
                                if (task instanceof MergeTask) {
                                    loop.mergeHandler.handle((MergeTask) task);
                                    continue;
                                }
                                if (task instanceof CompleteTask) {
                                    loop.completeHandler.handle((CompleteTask) task);
                                    continue;
                                }
                                if (task instanceof ExtractionTaskParams) {
                                    loop.paramsHandler.handle((ExtractionTaskParams) task);
                                    continue;
                                }
                                // A task of an unrecognized type is logged and skipped, not
                                // counted as a failure.
                                ExtractionLoop.logger.error("Unknown task type: %s", task.getClass().getName());
                            } catch (Exception e) {
                                // A handler exception fails only that task's session, and the loop
                                // keeps going with the next task.
                                ExtractionLoop.logger.error("Error during extraction task: %s", e.getMessage());
                                ((SessionNotifier) loop.notifierProvider.get()).markFailed(task.sessionId);
                                loop.handleFailure(task.sessionId, e);
                            }
                        }
                        // The flag is cleared once the source is drained, so a later run can start
                        // the loop again.
                        loop.looping.set(false);
                        return;
                    }
                    logger.warn("runLoop already looping; return");
                }
                return;
            }
            case 1:
                PackStateNotifier packStateNotifier = (ExtractionController) this.first;
                AssetPackState assetPackState = (AssetPackState) this.second;
                synchronized (packStateNotifier) {
                    // The loop walks a copy of the listeners, so a listener that registers or
                    // unregisters during onStateUpdate does not disturb this pass.
                    Iterator it = new HashSet(packStateNotifier.listeners).iterator();
                    while (it.hasNext()) {
                        ((PackStateListener) it.next()).onStateUpdate(assetPackState);
                    }
                }
                return;
            // Only the event's payload reaches the state checker.
            case 2:
                ((ExtractionStateChecker) this.first).handleUpdate(((StateUpdateEvent) this.second).payload);
                return;
            case 3:
                IntentDispatcher intentDispatcher = (IntentDispatcher) this.first;
                intentDispatcher.handler.handle((Intent) this.second);
                return;
            case 4:
                TaskDispatcher taskDispatcher = (TaskDispatcher) this.first;
                ExtractionTaskParams extractionTaskParams = (ExtractionTaskParams) this.second;
                // The worker starts with the params' name, pending intent and parameters.
                taskDispatcher.worker.start((String) extractionTaskParams.name, extractionTaskParams.pendingIntent, extractionTaskParams.params);
                return;
            case 5:
                // The listener is read and called while the dispatcher's lock is held, so it
                // cannot be swapped mid-call; with no listener, the completion is dropped.
                synchronized (((CompletionDispatcher) this.second).lock) {
                    Object listener = ((CompletionDispatcher) this.second).listener;
                    if (listener != null) {
                        ((OnCompleteListener) listener).onComplete((Task) this.first);
                    }
                }
                return;
            case 6:
                synchronized (((CompletionDispatcher) this.second).lock) {
                    Object listener = ((CompletionDispatcher) this.second).listener;
                    if (listener != null) {
                        FailureListener failureListener = (FailureListener) listener;
                        TaskImpl task = (TaskImpl) this.first;
                        Exception exception;
                        // The task's exception is read under the task's own lock; onFailure then
                        // runs with only the dispatcher lock held.
                        synchronized (task.lock) {
                            exception = task.exception;
                        }
                        failureListener.onFailure(exception);
                    }
                }
                return;
            default:
                // Every kind other than 0 to 6 delivers a success result.
                dispatchSuccess();
                return;
        }
    }

    /**
     * The task's getResult() goes to the success listener under the same dispatcher lock as the
     * other callbacks; a null listener skips the call.
     */
    private final void dispatchSuccess() {
        synchronized (((CompletionDispatcher) this.second).lock) {
            Object listener = ((CompletionDispatcher) this.second).listener;
            if (listener != null) {
                ((SuccessListener) listener).onSuccess(((Task) this.first).getResult());
            }
        }
    }

    /**
     * For kinds 0 to 4, first is the object the action runs on and second is its argument.
     */
    public LoaderTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Task callbacks: the dispatcher comes first, the task is kept in the first slot.
    public LoaderTask(Object dispatcher, Task task, int kind) {
        this.kind = kind;
        this.second = dispatcher;
        this.first = task;
    }
}

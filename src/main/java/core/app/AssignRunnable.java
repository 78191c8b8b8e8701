/*
 * When run, writes a captured value into the value field of a LifecycleTracker.Callbacks holder,
 * so the assignment can happen later.
 */
package core.app;

public final class AssignRunnable
implements Runnable {
    public final LifecycleTracker.Callbacks holder;
    public final Object value;

    public AssignRunnable(LifecycleTracker.Callbacks holder, Object value) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void run() {
        this.holder.value = this.value;
    }
}

/*
 * When run, removes a LifecycleTracker.Callbacks instance from the Application's
 * activity-lifecycle callbacks, on whatever thread executes it, letting the unregistration be
 * deferred.
 */
package core.app;

import android.app.Application;

public final class UnregisterCallbacksRunnable
implements Runnable {
    public final Application application;
    public final LifecycleTracker.Callbacks callbacks;

    public UnregisterCallbacksRunnable(Application application, LifecycleTracker.Callbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
    }
}

package app.welcome;

import android.view.View;

/**
 * WelcomeActivity's binding (app.binding.WelcomeBinding extends it) under the name ResponseObserver 18
 * reads it by: ivBgLauncher is the splash image.
 */
public abstract class WelcomeActivityBinding {
    public View ivBgLauncher;
}

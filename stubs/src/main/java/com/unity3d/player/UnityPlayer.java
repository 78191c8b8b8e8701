/*
 * Stand-in for Unity's com.unity3d.player.UnityPlayer (the engine's player view from the Unity export's
 * unity-classes.jar; an engine, not served by any registry). A plain FrameLayout: no engine and no scene
 * run, and the lifecycle and input members the app calls do nothing. The app adds its native overlay to it
 * as to any FrameLayout.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
    }

    public void destroy() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void lowMemory() {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void configurationChanged(Configuration config) {
    }

    public void newIntent(Intent intent) {
    }

    /** No scene takes input: the event is not consumed. */
    public boolean injectEvent(InputEvent event) {
        return false;
    }
}

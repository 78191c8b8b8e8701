/*
 * Stand-in for Unity's com.unity3d.player.MultiWindowSupport (unity-classes.jar; not served): the
 * activity's questions about resizable multi-window mode. Plain: the window is never resizable, so the
 * activity resumes and pauses the player in onResume/onPause.
 */
package com.unity3d.player;

import android.app.Activity;

public class MultiWindowSupport {
    public static boolean getAllowResizableWindow(Activity activity) {
        return false;
    }

    public static boolean isMultiWindowModeChangedToTrue(Activity activity) {
        return false;
    }

    public static void saveMultiWindowMode(Activity activity) {
    }
}

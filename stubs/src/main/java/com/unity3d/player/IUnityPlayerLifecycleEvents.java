/*
 * Stand-in for Unity's com.unity3d.player.IUnityPlayerLifecycleEvents (unity-classes.jar; not served):
 * the callbacks the player makes to its activity. The stand-in player never calls them.
 */
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}

/*
 * Stand-in for the Unity scene's Java side, com.ChangCheng.ChangCheng.AndroidPlay (ships with the Unity
 * export; no engine or scene here). Plain: its companion answers which scene commands are which and keeps
 * the level lights and the level id as the scene would.
 *
 * The scene talks to the app by the LocalBroadcastManager broadcast
 * "com.ChangCheng.ChangCheng.action.AndroidPlay" with int extra "unityCommand":
 *   6666        the scene has loaded;
 *   4400..4499  jump commands: 4400 is back at the main view, any other is a jump into the scene;
 *   5500..5599  details commands: the scene asks for the details of the level it set with setLevelId.
 */
package com.ChangCheng.ChangCheng;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AndroidPlay {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Integer levelId;

        /** The levels lit in the scene, in the order they were lit. */
        public final Set<Integer> litLevels = new LinkedHashSet<>();

        public boolean isJumpCommand(int command) {
            return command >= 4400 && command < 4500;
        }

        public boolean isDetailsCommand(int command) {
            return command >= 5500 && command < 5600;
        }

        public Integer getLevelId() {
            return levelId;
        }

        public void setLevelId(Integer levelId) {
            this.levelId = levelId;
        }

        public void lightDownAll() {
            litLevels.clear();
        }

        public void lightOn(int levelId) {
            litLevels.add(levelId);
        }
    }
}

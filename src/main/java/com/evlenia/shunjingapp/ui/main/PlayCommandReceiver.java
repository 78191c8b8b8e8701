/*
 * Turns locally broadcast scene commands, carried as an int "unityCommand" extra, into changes on
 * MainActivity: showing or hiding the overlay, hiding the spinner, opening LevelDetailsActivity or
 * launching a level-list reload. Which group a command belongs to is decided by
 * AndroidPlay.Companion.
 */
package com.evlenia.shunjingapp.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.ChangCheng.ChangCheng.AndroidPlay;

import main.LevelListCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.LifecycleUtilsKt;

public final class PlayCommandReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public PlayCommandReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or another action is ignored.
        if (!"com.ChangCheng.ChangCheng.action.AndroidPlay".equals(intent == null ? null : intent.getAction())) return;
        // A missing extra yields -1.
        int command = intent.getIntExtra("unityCommand", -1);
        AndroidPlay.Companion companion = AndroidPlay.Companion;
        View view;
        // Trace: 4400 shows the overlay and returns; any other jump command hides the overlay at
        // the end.
        if (companion.isJumpCommand(command)) {
            if (command == 4400) {
                activity.binding.getRoot().setVisibility(View.VISIBLE);
                return;
            }
            view = activity.binding.getRoot();
        } else if (companion.isDetailsCommand(command)) {
            // The level id comes from AndroidPlay.Companion, not from the intent; a null id opens
            // nothing.
            Number id = companion.getLevelId();
            if (id != null) {
                int levelId = id.intValue();
                activity.startActivity(new Intent(activity, LevelDetailsActivity.class).putExtra("levelId", levelId));
            }
            return;
        } else if (6666 == command) {
            activity.binding.getRoot().setVisibility(View.VISIBLE);

            BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(activity.viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LevelListCoroutine(activity.viewModel()));

            view = (ProgressBar) activity.loadingBarLazy.getValue();
        } else {
            return;
        }
        // The one hide step shared by the jump and 6666 branches.
        view.setVisibility(View.GONE);
    }
}

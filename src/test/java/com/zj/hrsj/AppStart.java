package com.zj.hrsj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The start command (see README): the stub server, then the app from the manifest's launcher under
 * Robolectric. It does only the host's part: Android's (it launches the launcher and every activity the
 * app starts) and the Unity scene's (the scene's ready broadcast, 6666); the one tap it makes is the user's
 * consent in the privacy dialog of a first run. Each screen reached is drawn to target/screens/ and its
 * texts are printed. Not named like a test: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {
    private int shot;

    @Test
    public void start() throws Exception {
        StubServer server = AppHarness.freshApp();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity first = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        show(first);
        AppHarness.waitFor(() -> dialog(first) != null || shadowOf(first.getApplication()).peekNextStartedActivity() != null);
        Dialog privacy = dialog(first);
        if (privacy != null) {
            show("privacy dialog", privacy.getWindow().getDecorView());
            System.out.println("[start] the user accepts the privacy dialog");
            privacy.findViewById(R.id.btn_ok).performClick();
        }
        Activity activity = first;
        while (true) {
            Activity current = activity;
            Intent next;
            AppHarness.waitFor(() -> shadowOf(current.getApplication()).peekNextStartedActivity() != null);
            activity = AppHarness.follow(activity);
            show(activity);
            if (activity.getClass().getSimpleName().equals("MainActivity")) {
                System.out.println("[start] the Unity scene reports it is ready (6666)");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.ChangCheng.ChangCheng.action.AndroidPlay").putExtra("unityCommand", 6666));
                AppHarness.letAppAct();
                show(activity);
            }
            if ((next = shadowOf(activity.getApplication()).peekNextStartedActivity()) == null) {
                AppHarness.letAppAct();
                if ((next = shadowOf(activity.getApplication()).peekNextStartedActivity()) == null) break;
            }
        }
        server.stop();
    }

    private static Dialog dialog(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return null;
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) return ((DialogFragment) f).getDialog();
        }
        return null;
    }

    private void show(Activity activity) throws Exception {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private void show(String name, View view) throws Exception {
        String file = (++shot) + "-" + name.replace(' ', '-');
        AppHarness.screenshot(view, file);
        System.out.println("[start] screen " + name + " (target/screens/" + file + ".png): " + AppHarness.texts(view));
    }
}

/*
 * Makes an activity draw edge to edge behind transparent status and navigation bars, and picks
 * light or dark bar icons from the current night mode. It also pushes chosen views below the
 * status bar by adding the bar's height to their top margin. Both setup methods OR new layout
 * flags into the decor view's existing flags, so flags set earlier are kept.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsHelper {
    public static final ArrayList views = new ArrayList<>();

    public static final boolean isDarkMode(Context context) {
        // Only the night bits of uiMode are compared, so an undefined night setting counts as not
        // dark.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static final void applyStatusBarMargin(View... targets) {
        int length = targets.length;
        for (int i = 0; i < length; i++) {
            View view = targets[i];
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = null;
            // Views whose layout params carry no margins are skipped unchanged.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            if (marginLayoutParams != null) {
                int topMargin = marginLayoutParams.topMargin;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                // The platform status_bar_height is added to the current margin, so each call adds
                // it again: a 16px margin with a 72px bar becomes 88px, then 160px on a second
                // call.
                marginLayoutParams.topMargin = context.getResources().getDimensionPixelSize(context.getResources().getIdentifier("status_bar_height", "dimen", "android")) + topMargin;
                // requestLayout makes the changed margin take effect.
                view.requestLayout();
            }
        }
    }

    public static final void setupNavigationBar(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // From Android 10, turning off contrast enforcement stops the system drawing a scrim over
        // the transparent navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.getWindow().setNavigationBarContrastEnforced(false);
        }
        // The translucent flag must be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS set, or the color
        // set below has no effect.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | activity.getWindow().getDecorView().getSystemUiVisibility());
        activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        Context context = activity.getWindow().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "window.context");
        boolean isDarkMode = isDarkMode(context);
        // The light navigation bar icon flag exists only from Android 8.0; night mode clears it
        // for light icons, and day mode sets it for dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.getDecorView().setSystemUiVisibility(isDarkMode ? window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    public static final void setupStatusBar(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar while insets
        // stay stable.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | activity.getWindow().getDecorView().getSystemUiVisibility());
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        Context context = activity.getWindow().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "window.context");
        boolean isDarkMode = isDarkMode(context);
        // Night mode clears the light status bar flag for light icons; day mode sets it for dark
        // icons.
        window.getDecorView().setSystemUiVisibility(isDarkMode ? window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}

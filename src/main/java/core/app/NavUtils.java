/*
 * Finds the parent activity used for up navigation and builds an Intent for it. The name comes
 * from the platform's parentActivityName, or else from the "android.support.PARENT_ACTIVITY"
 * meta-data entry. The Intent depends on whether that parent declares a parent of its own. A
 * parent with no parent gets a main-activity Intent, and any other parent gets a plain component
 * Intent.
 */
package core.app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

public final class NavUtils {
    /**
     * The platform's own answer wins; the manifest is read only when it returns null.
     */
    public static Intent getParentActivityIntent(Activity activity) {
        Intent intent = Api16NavImpl.getParentActivityIntent(activity);
        if (intent != null) {
            return intent;
        }
        String parentName;
        try {
            parentName = getParentActivityName(activity, activity.getComponentName());
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {
            // A missing entry for the activity's own component is treated as a caller error and
            // rethrown unchecked.
            throw new IllegalArgumentException(nameNotFoundException);
        }
        if (parentName == null) {
            return null;
        }
        ComponentName parentComponent = new ComponentName(activity, parentName);
        try {
            // A second lookup on the parent decides the Intent form, and a missing parent entry
            // yields null rather than an exception.
            if (getParentActivityName(activity, parentComponent) == null) {
                return Intent.makeMainActivity(parentComponent);
            }
            return new Intent().setComponent(parentComponent);
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {
            return null;
        }
    }

    /**
     * Checked variant: lookup failures propagate to the caller. It builds the parent component
     * from componentName's package rather than from the Context's package.
     */
    public static Intent getParentActivityIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentName = NavUtils.getParentActivityName(context, componentName);
        if (parentName == null) {
            return null;
        }
        ComponentName parentComponent = new ComponentName(componentName.getPackageName(), parentName);
        if (NavUtils.getParentActivityName(context, parentComponent) == null) {
            return Intent.makeMainActivity(parentComponent);
        }
        return new Intent().setComponent(parentComponent);
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        int sdkInt = Build.VERSION.SDK_INT;
        // Lookup flags depend on the platform version.
        int flags = sdkInt >= 29 ? 269222528 : (sdkInt >= 24 ? 787072 : 640);
        ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, flags);
        // The platform attribute takes precedence over meta-data.
        if (activityInfo.parentActivityName != null) {
            return activityInfo.parentActivityName;
        }
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        String parentName = metaData.getString("android.support.PARENT_ACTIVITY");
        if (parentName == null) {
            return null;
        }
        // A name starting with '.' is relative to the Context's package, so ".Main" in package
        // "a.b" becomes "a.b.Main"; other names are returned as written.
        if (parentName.charAt(0) == '.') {
            return context.getPackageName() + parentName;
        }
        return parentName;
    }

    /**
     * One-line pass-throughs to Activity up-navigation methods.
     */
    public static final class Api16NavImpl {
        public static Intent getParentActivityIntent(Activity activity) {
            return activity.getParentActivityIntent();
        }

        public static boolean navigateUpTo(Activity activity, Intent intent) {
            return activity.navigateUpTo(intent);
        }

        public static boolean shouldUpRecreateTask(Activity activity, Intent intent) {
            return activity.shouldUpRecreateTask(intent);
        }
    }

}

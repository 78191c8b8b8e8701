/*
 * Static helpers that forward Activity calls to the matching platform methods, grouped into nested
 * classes named for API levels. requestPermissions is the only method with logic of its own. It
 * checks every permission string, then gives the activity a chance to vet the request code, and
 * only then hands the request to Api23Impl. The nested classes hold no state and each method makes
 * one direct platform call.
 */
package core.app;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

public final class ActivityCompat extends ContextCompat {
    /**
     * Assigned only in the static block, so it is always 0.
     */
    public static final int defaultRequestCode;

    /**
     * Optional hook an Activity can implement to inspect or reject a request code before
     * permissions are requested.
     */
    public interface RequestPermissionsRequestCodeValidator {
        void validateRequestPermissionsRequestCode(int requestCode);
    }

    static {
        defaultRequestCode = 0;
    }

    /**
     * Preconditions: permissions must not be null, and no element may be null or empty; the array
     * is scanned fully before anything is requested.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            // TextUtils.isEmpty is true for both null and the empty string, so a null element
            // fails here as well. The message prints the whole array, not just the bad entry.
            if (TextUtils.isEmpty(permission)) {
                throw new IllegalArgumentException("Permission request for permissions "
                        + Arrays.toString(permissions) + " must not contain null or empty values");
            }
        }
        // Only activities implementing the validator are checked; an exception thrown by the
        // validator stops the request before it reaches the platform.
        if (activity instanceof RequestPermissionsRequestCodeValidator) {
            ((RequestPermissionsRequestCodeValidator) activity).validateRequestPermissionsRequestCode(requestCode);
        }
        // Reached only after every check above has passed.
        Api23Impl.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * One-line pass-throughs to Activity transition and shared-element methods.
     */
    public static final class Api21Impl {
        public static void finishAfterTransition(Activity activity) {
            activity.finishAfterTransition();
        }

        public static void postponeEnterTransition(Activity activity) {
            activity.postponeEnterTransition();
        }

        public static void setEnterSharedElementCallback(Activity activity, SharedElementCallback callback) {
            activity.setEnterSharedElementCallback(callback);
        }

        public static void setExitSharedElementCallback(Activity activity, SharedElementCallback callback) {
            activity.setExitSharedElementCallback(callback);
        }

        public static void startPostponedEnterTransition(Activity activity) {
            activity.startPostponedEnterTransition();
        }
    }

    /**
     * Pass-throughs that forward every argument unchanged, including the options Bundle and the
     * intent-sender flags.
     */
    public static final class Api16Impl {
        public static void finishAffinity(Activity activity) {
            activity.finishAffinity();
        }

        public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle bundle) {
            activity.startActivityForResult(intent, requestCode, bundle);
        }

        public static void startIntentSenderForResult(Activity activity, IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle bundle) throws IntentSender.SendIntentException {
            activity.startIntentSenderForResult(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, bundle);
        }
    }

    public static final class Api23Impl {
        /**
         * The listener is typed Object, so a value that is not an OnSharedElementsReadyListener
         * fails with ClassCastException at this cast.
         */
        public static void onSharedElementsReady(Object listener) {
            ((SharedElementCallback.OnSharedElementsReadyListener) listener).onSharedElementsReady();
        }

        public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
            activity.requestPermissions(permissions, requestCode);
        }

        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }

}

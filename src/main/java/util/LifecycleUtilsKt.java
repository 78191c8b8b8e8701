/*
 * Static helpers that wrap the view-model coroutine scope, pack two ints into a long, and read an
 * Android system property by reflection. Three predicates over integer state codes round them out,
 * and isTransitionBlocked decides which state changes are rejected.
 */
package util;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleUtilsKt {
    /**
     * The view model's own scope (androidx's viewModelScope): cancelled when the view model is cleared.
     */
    public static final CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static final long packInts(int high, int low) {
        // low is masked to 32 bits so a negative value does not sign-extend over the high half;
        // e.g. packInts(1, -1) gives 0x00000001FFFFFFFF, and ViewUtilsKt.lowInt gets -1 back from
        // it.
        return low & 0xffffffffL | (long) high << 32;
    }

    public static String getSystemPropertyValue(String key) {
        String value = "";
        try {
            // android.os.SystemProperties is not public API, so its static get(key, default) is
            // found and called by reflection, and the receiver passed to invoke is ignored.
            Class<?> cls = Class.forName("android.os.SystemProperties");
            value = (String) cls.getMethod("get", new Class[]{String.class, String.class}).invoke(cls, new Object[]{key, ""});
        } catch (Exception e) {
            // the property stays empty when it cannot be read
        }
        // The result is the empty string when the property is unset or any reflective step fails.
        return value;
    }

    public static boolean isNavigationType(int state) {
        return state == 2 || state == 7 || state == 3;
    }

    public static boolean isTransitionBlocked(int from, int to) {
        // States 4, 5 and 6 (the isSpecialState set) only allow staying put, except that 6 may
        // also move to 5; e.g. (6, 5) is allowed and (5, 6) is blocked.
        if (from == 5) {
            if (to != 5) {
                return true;
            }
            from = 5;
        }
        if (from == 6) {
            if (to != 6 && to != 5) {
                return true;
            }
            from = 6;
        }
        if (from == 4 && to != 4) {
            return true;
        }
        // From 3, moves to 2, 7, 1 and 8 are blocked; from 2, moves to 1 and 8; any other pair,
        // such as (1, 3), is allowed.
        if (from == 3 && (to == 2 || to == 7 || to == 1 || to == 8)) {
            return true;
        }
        return from == 2 && (to == 1 || to == 8);
    }

    public static boolean isSpecialState(int state) {
        return state == 5 || state == 6 || state == 4;
    }
}

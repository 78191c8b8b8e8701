package ui.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

import androidx.core.graphics.ColorUtils;

/**
 * Utility class for working with ColorState Lists.
 */
public final class ColorStateUtils {

    /**
     * These are passed to getColorForState, and a list entry matches only when all of its required
     * states are in the given set.
     */
    public static final int[] ENABLED_PRESSED_STATE = {
            android.R.attr.state_enabled,
            android.R.attr.state_pressed
    };

    public static final int[] PRESSED_STATE = {
            android.R.attr.state_pressed
    };

    public static final int[] SELECTED_STATE = {
            android.R.attr.state_selected
    };

    public static final int[] SELECTED_PRESSED_STATE = {
            android.R.attr.state_selected,
            android.R.attr.state_pressed
    };

    /**
     * Returns the color for the given `state` in the `ColorState`, with its alpha doubled (at most 255).
     *
     * @param colorState The ColorState in which to look up the color for the given `state`; may be null.
     * @param state      The state to look for.
     * @return The color with the adjusted alpha.
     */
    public static int getAlphaForState(ColorStateList colorState, int[] state) {
        // A null list counts as transparent, so its alpha stays 0.
        int color = colorState != null ? colorState.getColorForState(state, colorState.getDefaultColor()) : Color.TRANSPARENT;
        // Alpha is doubled and capped, so 96 becomes 192 and 200 becomes 255.
        return ColorUtils.setAlphaComponent(color, Math.min(2 * Color.alpha(color), 255));
    }

    /**
     * Returns the given ColorState, or a transparent one if it is null.
     *
     * @param colorState   The color state to return
     * @return The same `colorState`, or a transparent ColorState if it is null
     */
    public static ColorStateList withDefaultColor(ColorStateList colorState) {
        if (colorState == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                && Color.alpha(colorState.getDefaultColor()) == 0) { // Current default is transparent
            final int defaultColor = colorState.getColorForState(ENABLED_PRESSED_STATE, Color.TRANSPARENT);
            final int alpha = Color.alpha(defaultColor);
        }

        return colorState;
    }

    /**
     * Checks whether a ColorState is "enabled and interactive".
     * <p/>
     * A ColorState is said to be enabled and interactive if the following conditions are all true:
     * <ul>
     * <li>An attribute with `state_enabled` is present
     * <li>Any of `state_pressed`, `state_focused` or `state_hovered` are present
     * </ul>
     *
     * @param states The states of a colorState
     */
    public static boolean isEnabledAndInteractive(int[] states) {
        boolean hasEnabledState = false;
        boolean hasPressedState = false;
        // The order of states does not matter, and focused or hovered count the same as pressed.
        for (int stateItem : states) {
            if (stateItem == android.R.attr.state_enabled) {
                hasEnabledState = true;
            } else if (stateItem == android.R.attr.state_focused
                    || stateItem == android.R.attr.state_pressed
                    || stateItem == android.R.attr.state_hovered) {
                hasPressedState = true;
            }
        }
        // An empty array returns false, and so does one with state_enabled alone.
        return hasEnabledState && hasPressedState;
    }
}

/*
 * Holds one constant flag telling whether the device runs API 27 or later.
 */
package scroll;

import android.os.Build;

public interface Api27Compat
{
	boolean IS_API_27_OR_HIGHER = (Build.VERSION.SDK_INT >= 27);
}

/*
 * Static helpers for node lists, bit and array arithmetic, preference keys, input events, view
 * tags and debug strings. No helper here calls another; lowInt reads back the low half that
 * LifecycleUtilsKt.packInts stores.
 */
package util;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import app.eventloop.Intrinsics;
import app.node.Node;
import app.node.NodeContainer;
import app.prefs.Preferences;
import app.target.TargetNode;

import com.zj.hrsj.R;

import java.util.Arrays;

public final class ViewUtilsKt {
    public static final TargetNode firstNodeOfType(NodeContainer container) {
        Intrinsics.checkNotNullParameter(container, "<this>");
        // Walks the linked list from nodes.head via getNext and returns the first TargetNode, or
        // null when the list is empty or holds none.
        for (Node node = container.nodes.head; node != null; node = node.getNext()) {
            if (node instanceof TargetNode) {
                return (TargetNode) node;
            }
        }
        return null;
    }

    public static final int trailingZeroBits(long value) {
        int extra = 0;
        // Counts trailing zero bits by halving: skip the low 32 bits if all zero, then 16, 8 and
        // 4, then pick from the last nibble; e.g. 1L << 40 gives 32 + 8 = 40, and 8 gives 3.
        int count = (value & 0xffffffffL) == 0 ? 32 : 0;
        long bits = count != 0 ? value >> 32 : value;
        if ((65535 & bits) == 0) {
            count += 16;
            bits >>= 16;
        }
        if ((255 & bits) == 0) {
            count += 8;
            bits >>= 8;
        }
        if ((15 & bits) == 0) {
            count += 4;
            bits >>= 4;
        }
        if ((1 & bits) == 0) {
            if ((bits & 2) != 0) {
                extra = 1;
            } else if ((bits & 4) != 0) {
                extra = 2;
            } else if ((bits & 8) != 0) {
                extra = 3;
            } else {
                // Reached only when value is 0: each stage has added its count and the remaining
                // nibble is empty, so -1 is returned rather than a count.
                return -1;
            }
        }
        return count + extra;
    }

    // Returns the index of value, or -(insertion point + 1) when absent
    public static final int binarySearchIndex(int[] source, int value) {
        // source must be sorted ascending; length holds the highest index still in range, and with
        // duplicates any matching index may be returned.
        int low = 0;
        int length = source.length - 1;
        while (low <= length) {
            // The unsigned shift keeps the midpoint right even if low + length overflows int.
            int mid = (low + length) >>> 1;
            int midValue = source[mid];
            if (value <= midValue) {
                if (value >= midValue) {
                    return mid;
                }
                length = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        // e.g. searching 4 in {1, 3, 5} ends with low = 2 and returns -3; an empty array returns
        // -1.
        return -(low + 1);
    }

    public static final Preferences.Key newKey(String name) {
        // Each call builds a new Preferences.Key for the given name.
        return new Preferences.Key<>(name);
    }

    public static final int lowInt(long value) {
        return (int) (value & 0xffffffffL);
    }

    public static boolean hasSource(MotionEvent motionEvent, int source) {
        // True only when every bit of source is also set in the event's source, so a combined mask
        // needs all of its bits.
        return (motionEvent.getSource() & source) == source;
    }

    public static void setViewModelStoreOwner(View view, ViewModelStoreOwner viewModelStoreOwner) {
        // Stores the owner under the view_tree_view_model_store_owner tag id, which androidx's
        // view-tree owner lookup reads.
        view.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
    }

    public static final String identityString(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // Anonymous classes have an empty simple name, so their full binary name is used instead.
        String name = obj.getClass().isAnonymousClass() ? obj.getClass().getName() : obj.getClass().getSimpleName();
        // The identity hash is printed in hex, zero-padded to at least seven digits; e.g. a hash
        // of 0xa1b2c gives "Foo@00a1b2c".
        String hash = String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(obj))}, 1));
        Intrinsics.checkNotNullExpressionValue(hash, "java.lang.String.format(format, *args)");
        return name + "@" + hash;
    }

    public static final Preferences.Key newKeyFor(String name) {
        return new Preferences.Key<>(name);
    }
}

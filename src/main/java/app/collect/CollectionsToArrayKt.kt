/*
 * Converts a collection into an object array while tolerating a size that changes during
 * iteration. The array starts at the reported size, grows by about half whenever more elements
 * arrive, and is trimmed or null-terminated when fewer arrive. toObjectArrayInto runs the same
 * loop but fills the caller's array when it is big enough. The file also holds a list of card view
 * attribute ids.
 */
package app.collect

import com.zj.hrsj.R
import java.util.Arrays

/**
 * Zero-length array returned by toObjectArray for empty collections.
 */
val EMPTY_OBJECTS = arrayOfNulls<Any>(0)




fun toObjectArray(collection: Collection<*>): Array<Any?> {
    val collectionSize = collection.size
    // A reported size of zero returns early, even if the iterator would have produced elements.
    if (collectionSize == 0) return EMPTY_OBJECTS
    val iter: Iterator<Any?> = collection.iterator()
    if (!iter.hasNext()) return EMPTY_OBJECTS
    var result = arrayOfNulls<Any>(collectionSize)
    var size = 0
    while (true) {
        result[size++] = iter.next()
        if (size >= result.size) {
            if (!iter.hasNext()) {
                return result
            }
            // The collection yielded more elements than its size reported: grow by about half
            var newSize = size * 3 + 1 ushr 1
            // If size*3+1 overflowed, the result is no larger than size, so the length is capped
            // at Int.MAX_VALUE - 2, or an error is thrown once that cap is reached.
            if (newSize <= size) {
                if (size >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iter.hasNext()) {
            // Trims to the elements actually read; for example, a reported size of 5 with 3
            // elements yields a length of 3.
            return Arrays.copyOf(result, size)
        }
    }
}

fun toObjectArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val collectionSize = collection.size
    if (collectionSize == 0) {
        if (array.isNotEmpty()) {
            // A null in slot 0 marks that no elements were written.
            array[0] = null
        }
        return array
    }
    val iter: Iterator<Any?> = collection.iterator()
    if (!iter.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    // Reuse the given array when it is large enough, else allocate one with the same component type
    @Suppress("UNCHECKED_CAST")
    var result = if (collectionSize <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, collectionSize) as Array<Any?>
    var size = 0
    while (true) {
        result[size++] = iter.next()
        if (size >= result.size) {
            if (!iter.hasNext()) {
                return result
            }
            // The collection yielded more elements than its size reported: grow by about half
            var newSize = size * 3 + 1 ushr 1
            if (newSize <= size) {
                if (size >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iter.hasNext()) {
            // A freshly allocated array is trimmed to the count read, but the caller's own array
            // cannot be shrunk.
            if (result !== array) {
                return Arrays.copyOf(result, size)
            } else {
                // Example: for a caller array of length 5 holding 3 elements, index 3 is set to
                // null to mark the end.
                result[size] = null
                return result
            }
        }
    }
}


/**
 * Attribute resource ids: the platform minWidth and minHeight, then the app's card attributes.
 */
val CARD_VIEW_ATTRS = intArrayOf(
    android.R.attr.minWidth,
    android.R.attr.minHeight,
    R.attr.cardBackgroundColor,
    R.attr.cardCornerRadius,
    R.attr.cardElevation,
    R.attr.cardMaxElevation,
    R.attr.cardPreventCornerOverlap,
    R.attr.cardUseCompatPadding,
    R.attr.contentPadding,
    R.attr.contentPaddingBottom,
    R.attr.contentPaddingLeft,
    R.attr.contentPaddingRight,
    R.attr.contentPaddingTop
)

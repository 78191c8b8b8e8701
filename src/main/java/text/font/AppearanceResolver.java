/*
 * Resolves styled-attribute values for text appearance, preferring a lookup by resource id. Each
 * resolver falls back to the attribute's own value when the attribute is absent, its resource id
 * is 0 or the lookup returns null. A separate check reports whether the user's font scale is
 * large.
 */
package text.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.d1_2;

public final class AppearanceResolver {

   public static ColorStateList resolveColorStateList(Context context, TypedArray attributes, int index) {
      if (attributes.hasValue(index)) {
         int resourceId = attributes.getResourceId(index, 0);
         if (resourceId != 0) {
            ColorStateList colors = f.a_2.a(context, resourceId);
            if (colors != null) {
               return colors;
            }
         }
      }

      return attributes.getColorStateList(index);
   }

   /**
    * Same fallback order as the TypedArray version, applied to the other attribute holder type.
    */
   public static ColorStateList resolveColorStateCompat(Context context, d1_2 attributes, int index) {
      if (attributes.o(index)) {
         int resourceId = attributes.l(index, 0);
         if (resourceId != 0) {
            ColorStateList colors = f.a_2.a(context, resourceId);
            if (colors != null) {
               return colors;
            }
         }
      }

      return attributes.c(index);
   }

   public static Drawable resolveDrawable(Context context, TypedArray attributes, int index) {
      if (attributes.hasValue(index)) {
         int resourceId = attributes.getResourceId(index, 0);
         if (resourceId != 0) {
            Drawable drawable = f.a_2.b(context, resourceId);
            if (drawable != null) {
               return drawable;
            }
         }
      }

      return attributes.getDrawable(index);
   }

   public static boolean isLargeFontScale(Context context) {
      // Scales of 1.3 and above count as large, e.g. 1.3 gives true and 1.15 gives false.
      return context.getResources().getConfiguration().fontScale >= 1.3F;
   }
}

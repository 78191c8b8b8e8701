/*
 * Wraps another callback so that a delivered typeface is first applied to the paint with the
 * appearance's style and then forwarded. The int-reason call is forwarded without touching the
 * paint.
 */
package text.font;

import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.compose.ui.platform.w_2;

public final class PaintTypefaceCallback extends w_2 {
   public final TextPaint paint;
   public final TextAppearance appearance;
   public final w_2 callback;

   public PaintTypefaceCallback(TextAppearance appearance, TextPaint paint, w_2 callback) {
      this.appearance = appearance;
      this.paint = paint;
      this.callback = callback;
   }

   @Override
   public final void j(int reason) {
      this.callback.j(reason);
   }

   @Override
   public final void k(Typeface typeface, boolean synchronous) {
      this.appearance.applyStyleToPaint(this.paint, typeface);
      this.callback.k(typeface, synchronous);
   }
}

/*
 * Delivers a typeface to an owner unless this callback has been closed. The int-reason call
 * applies the typeface given at construction, and the typeface call applies the delivered one.
 * Applying closes whatever callback the owner holds as pending, which may be this very instance.
 */
package text.font;

import android.graphics.Typeface;

import androidx.compose.ui.platform.w_2;

public final class PendingTypefaceCallback extends w_2 {
   /**
    * Once true, every later delivery through this instance is ignored.
    */
   public boolean isClosedResponder;
   public final FontOwner owner;
   public final Typeface typeface;

   public PendingTypefaceCallback(FontOwner owner, Typeface typeface) {
      this.typeface = typeface;
      this.owner = owner;
   }

   public final void applyTypeface(Typeface typeface) {
      if (!this.isClosedResponder) {
         // Cancels the owner's pending callback and applies the typeface only when it changed.
         h7.c_2 helper = ((h7.b_2)this.owner).a;
         // The owner must be an h7.b_2, or the cast above fails.
         PendingTypefaceCallback pending = helper.v;
         boolean changed = true;
         if (pending != null) {
            pending.isClosedResponder = true;
         }

         if (helper.s != typeface) {
            helper.s = typeface;
         } else {
            changed = false;
         }

         if (changed) {
            helper.k();
         }
      }
   }

   @Override
   public final void j(int reason) {
      this.applyTypeface(this.typeface);
   }

   @Override
   public final void k(Typeface typeface, boolean synchronous) {
      this.applyTypeface(typeface);
   }

   public interface FontOwner {
   }
}

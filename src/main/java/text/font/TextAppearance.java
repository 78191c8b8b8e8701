/*
 * Reads a text style resource into fields and applies it to a TextPaint: typeface, size, fake bold
 * or skew, letter spacing, color and shadow. The typeface comes from a font resource when one
 * loads at once, otherwise from the family name or the family index, and fetchFont can request the
 * resource font later and report it to a callback. The fontResolved flag is shared by these paths:
 * once it is set, loadTypeface returns the cached typeface and fetchFont reports it immediately.
 */
package text.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.compose.ui.platform.w_2;

import b1.g_2;

import app.loader.j1_2;

public final class TextAppearance {
   public float textSize;
   public final ColorStateList textColor;
   public final int textStyle;
   public final int fontFamilyIndex;
   public final int fontResId;
   public final String fontFamilyName;
   public Typeface typeface;
   /**
    * Set after the first load attempt, successful or not, so later calls reuse typeface instead of
    * looking up the resource again.
    */
   public boolean fontResolved;
   public final ColorStateList shadowColor;
   public final float shadowDx;
   public final float shadowDy;
   public final float shadowRadius;
   public final boolean hasLetterSpacing;
   public final float letterSpacing;

   public TextAppearance(Context context, int styleResId) {
      this.fontResolved = false;
      // The attribute arrays must be recycled after reading, which is why every value is copied
      // into fields first.
      TypedArray attributes = context.obtainStyledAttributes(styleResId, j1_2.C);
      this.textSize = attributes.getDimension(0, 0.0F);
      this.textColor = AppearanceResolver.resolveColorStateList(context, attributes, 3);
      AppearanceResolver.resolveColorStateList(context, attributes, 4);
      AppearanceResolver.resolveColorStateList(context, attributes, 5);
      this.textStyle = attributes.getInt(2, 0);
      this.fontFamilyIndex = attributes.getInt(1, 1);
      int fontIndex;
      // Index 12 takes precedence over 10 when both are present in the style.
      if (attributes.hasValue(12)) {
         fontIndex = 12;
      } else {
         fontIndex = 10;
      }

      this.fontResId = attributes.getResourceId(fontIndex, 0);
      this.fontFamilyName = attributes.getString(fontIndex);
      attributes.getBoolean(14, false);
      this.shadowColor = AppearanceResolver.resolveColorStateList(context, attributes, 6);
      this.shadowDx = attributes.getFloat(7, 0.0F);
      this.shadowDy = attributes.getFloat(8, 0.0F);
      this.shadowRadius = attributes.getFloat(9, 0.0F);
      attributes.recycle();
      TypedArray spacingAttributes = context.obtainStyledAttributes(styleResId, j1_2.u);
      // Recorded separately so that an absent value leaves the paint's spacing alone, unlike an
      // explicit 0.
      this.hasLetterSpacing = spacingAttributes.hasValue(0);
      this.letterSpacing = spacingAttributes.getFloat(0, 0.0F);
      spacingAttributes.recycle();
   }

   public final void fetchFont(Context context, final w_2 callback) {
      // Either path leaves a typeface in place before any asynchronous request starts. Because
      // loadTypeface sets fontResolved, the asynchronous request happens only when the resource
      // could not be loaded at once and fontResId is nonzero.
      if (this.hasFontResource(context)) {
         this.loadTypeface(context);
      } else {
         this.loadFallbackTypeface();
      }

      int fontResId = this.fontResId;
      if (fontResId == 0) {
         this.fontResolved = true;
      }

      if (this.fontResolved) {
         // Reported as synchronous, so the caller gets the cached typeface without waiting.
         callback.k(this.typeface, true);
         return;
      }

      try {
         g_2.e_2 fontCallback = new g_2.e_2() {
            @Override
            public final void d(int reason) {
               TextAppearance.this.fontResolved = true;
               callback.j(reason);
            }

            @Override
            public final void e(Typeface font) {
               TextAppearance appearance = TextAppearance.this;
               // The delivered font is restyled with textStyle before it is cached and forwarded
               // as asynchronous.
               appearance.typeface = Typeface.create(font, appearance.textStyle);
               TextAppearance.this.fontResolved = true;
               callback.k(TextAppearance.this.typeface, false);
            }
         };
         ThreadLocal<TypedValue> typedValueCache = g_2.a;
         // A restricted context cannot load fonts, so the request fails right away.
         if (context.isRestricted()) {
            fontCallback.a(-4);
         } else {
            g_2.b(context, fontResId, new TypedValue(), 0, fontCallback, false, false);
         }
      } catch (Resources.NotFoundException e) {
         // Failures still mark the font resolved, so later loads keep the fallback typeface; the
         // callback gets 1 for a missing resource and -3 for any other exception.
         this.fontResolved = true;
         callback.j(1);
      } catch (Exception e) {
         this.fontResolved = true;
         callback.j(-3);
      }
   }

   public final void applyFontAsync(Context context, TextPaint paint, w_2 callback) {
      Typeface font;
      // When the resource loads at once, the paint is styled directly and the callback is never
      // called.
      if (this.hasFontResource(context)) {
         font = this.loadTypeface(context);
         this.applyStyleToPaint(paint, font);
      } else {
         this.loadFallbackTypeface();
         this.applyStyleToPaint(paint, this.typeface);
         // The paint first gets the fallback typeface and is restyled through
         // PaintTypefaceCallback if fetchFont later delivers a font.
         this.fetchFont(context, new PaintTypefaceCallback(this, paint, callback));
      }

   }

   public final void loadFallbackTypeface() {
      // Never replaces an existing typeface; the family name is tried before the family index.
      if (this.typeface == null) {
         String familyName = this.fontFamilyName;
         if (familyName != null) {
            this.typeface = Typeface.create(familyName, this.textStyle);
         }
      }

      Typeface family;
      if (this.typeface == null) {
         // Index 1 gives sans serif, 2 serif, 3 monospace and anything else the default; e.g.
         // index 2 with textStyle 1 (Typeface.BOLD) yields Typeface.create(SERIF, 1).
         switch (this.fontFamilyIndex) {
            case 1:
               family = Typeface.SANS_SERIF;
               break;
            case 2:
               family = Typeface.SERIF;
               break;
            case 3:
               family = Typeface.MONOSPACE;
               break;
            default:
               family = Typeface.DEFAULT;
         }

         this.typeface = family;
         Typeface styled = Typeface.create(family, this.textStyle);
         this.typeface = styled;
      }

   }

   public final Typeface loadTypeface(Context context) {
      if (this.fontResolved) {
         return this.typeface;
      } else {
         if (!context.isRestricted()) {
            try {
               Typeface font = g_2.a(context, this.fontResId);
               this.typeface = font;
               if (font != null) {
                  font = Typeface.create(font, this.textStyle);
                  this.typeface = font;
               }
            } catch (Exception e) {
            }
         }

         // An exception or a null font leaves typeface null here, so the fallback fills it;
         // fontResolved is then set even when loading failed.
         this.loadFallbackTypeface();
         this.fontResolved = true;
         return this.typeface;
      }
   }

   public final boolean hasFontResource(Context context) {
      Typeface font;
      // Returns true only when fontResId is nonzero, the context is not restricted and the lookup
      // returns a typeface.
      if (this.fontResId != 0) {
         ThreadLocal<TypedValue> typedValueCache = g_2.a;
         if (!context.isRestricted()) {
            font = g_2.b(context, this.fontResId, new TypedValue(), 0, null, false, true);
         } else {
            font = null;
         }
      } else {
         font = null;
      }

      boolean found;
      if (font != null) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   public final void applyToPaint(Context context, TextPaint paint, w_2 callback) {
      // The font is applied first; color and shadow follow without waiting for any asynchronous
      // font.
      this.applyFontAsync(context, paint, callback);
      ColorStateList colors = this.textColor;
      int color;
      if (colors != null) {
         int defaultColor = colors.getDefaultColor();
         color = this.textColor.getColorForState(paint.drawableState, defaultColor);
      } else {
         color = -16777216;
      }

      paint.setColor(color);
      float radius = this.shadowRadius;
      float dx = this.shadowDx;
      float dy = this.shadowDy;
      ColorStateList shadowColors = this.shadowColor;
      int shadow;
      if (shadowColors != null) {
         int defaultShadow = shadowColors.getDefaultColor();
         shadow = this.shadowColor.getColorForState(paint.drawableState, defaultShadow);
      } else {
         // With no shadow color list the color is 0, while radius and offsets still pass through.
         shadow = 0;
      }

      paint.setShadowLayer(radius, dx, dy, shadow);
   }

   public final void applyStyleToPaint(TextPaint paint, Typeface typeface) {
      paint.setTypeface(typeface);
      int style = this.textStyle;
      int typefaceStyle = typeface.getStyle();
      // Styles the typeface lacks are emulated with fake bold and skew.
      style &= ~typefaceStyle;
      boolean fakeBold;
      if ((style & 1) != 0) {
         fakeBold = true;
      } else {
         fakeBold = false;
      }

      paint.setFakeBoldText(fakeBold);
      float skew;
      if ((style & 2) != 0) {
         skew = -0.25F;
      } else {
         skew = 0.0F;
      }

      paint.setTextSkewX(skew);
      // Text size is set on every call, while letter spacing is set only when the style defined
      // it.
      paint.setTextSize(this.textSize);
      if (this.hasLetterSpacing) {
         paint.setLetterSpacing(this.letterSpacing);
      }

   }
}

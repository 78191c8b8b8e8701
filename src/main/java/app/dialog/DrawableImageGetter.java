package app.dialog;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.Html;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;

public final class DrawableImageGetter implements Html.ImageGetter {
    public final TextView textView;
    public final boolean fitWidth;


    /**
     * This overload always enables fit-to-width; mask and marker are not read.
     */
    public DrawableImageGetter(TextView textView, boolean fitWidth, int mask, DefaultConstructorMarker marker) {
        this.textView = textView;
        this.fitWidth = true;
    }

    /**
     * fitWidth scales each image to the text view's content width.
     */
    public DrawableImageGetter(TextView textView, boolean fitWidth) {
        this.textView = textView;
        this.fitWidth = fitWidth;
    }

    @Override
    public final Drawable getDrawable(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Placeholder that receives the image once it has been loaded
        InsetDrawable drawable = new InsetDrawable((Drawable) null, 0);
        Glide.with(textView).load(source).into(new DrawableCallback(drawable, this));
        // The returned drawable has empty bounds until DrawableCallback sets its image and size
        // and re-sets the text.
        return (Drawable) drawable;
    }

    /**
     * Images keep their intrinsic size, scaled as dp.
     */
    public DrawableImageGetter(TextView textView) {
        this.textView = textView;
        this.fitWidth = false;
    }
}

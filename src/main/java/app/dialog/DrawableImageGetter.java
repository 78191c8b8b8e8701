package app.dialog;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.Html;
import android.widget.TextView;

import app.collect.DefaultConstructorMarker;

import app.eventloop.Intrinsics;

import app.imagetarget.ViewTarget;

import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;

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

    @Override
    public final Drawable getDrawable(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Placeholder that receives the image once it has been loaded
        InsetDrawable drawable = new InsetDrawable((Drawable) null, 0);
        h_2 request = com.bumptech.glide.b_2.g(textView).n(source).H(new DrawableCallback(drawable, this));
        i_2 loader = request.F;
        request.F(new ViewTarget<>(loader), request);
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

package app.dialog;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class DrawableCallback extends CustomTarget<Drawable> {
    public final InsetDrawable insetDrawable;
    public final DrawableImageGetter imageGetter;

    @Override
    public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        InsetDrawable target = this.insetDrawable;
        DrawableImageGetter getter = this.imageGetter;
        target.setDrawable(drawable);
        int drawableWidth;
        int drawableHeight;
        if (getter.fitWidth) {
            // Fill the text view's content width and keep the image's aspect ratio
            drawableWidth = getter.textView.getWidth() - getter.textView.getPaddingLeft() - getter.textView.getPaddingRight();
            // Example: a 200x100 image in 600 px of content width gets height 300. An intrinsic
            // width of 0 makes the float result infinite or NaN before the cast.
            drawableHeight = (int) (drawable.getIntrinsicHeight() * 1.0F / drawable.getIntrinsicWidth() * drawableWidth + 0.5F);
        } else {
            // Treat the intrinsic size as dp
            drawableWidth = (int) (TypedValue.applyDimension(1, (float) drawable.getIntrinsicWidth(), getter.textView.getResources().getDisplayMetrics()) + 0.5F);
            drawableHeight = (int) (TypedValue.applyDimension(1, (float) drawable.getIntrinsicHeight(), getter.textView.getResources().getDisplayMetrics()) + 0.5F);
        }

        target.setBounds(0, 0, drawableWidth, drawableHeight);
        // Re-set the text so the view lays out again with the loaded image
        TextView textView = getter.textView;
        textView.setText(textView.getText());
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    public DrawableCallback(InsetDrawable insetDrawable, DrawableImageGetter imageGetter) {
        this.insetDrawable = insetDrawable;
        this.imageGetter = imageGetter;
    }
}

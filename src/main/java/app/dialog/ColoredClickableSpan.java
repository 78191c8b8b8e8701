package app.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import kotlin.jvm.internal.Intrinsics;

public abstract class ColoredClickableSpan extends ClickableSpan {
    public final int color;

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Because super is not called, the default link colour and underline are not applied.
        ds.setColor(this.color);
    }

    public ColoredClickableSpan(int color) {
        this.color = color;
    }
}

package app.loader

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.zj.hrsj.R

/**
 * Loads [url] into this view with Glide, showing [placeholder] (0 for none) while it loads,
 * with the given bitmap [transformations] applied.
 */
@JvmOverloads
fun ImageView.loadImage(url: String?, placeholder: Int = 0, vararg transformations: Transformation<Bitmap>) {
    Glide.with(this).load(url).placeholder(placeholder).transform(*transformations).into(this)
}

/** Loads a bundled drawable (a still image or a GIF, which plays). */
fun ImageView.loadImageRes(resId: Int) {
    Glide.with(this).load(resId).into(this)
}

/** Loads a user's head picture, round, with the default head while it loads. */
fun ImageView.loadAvatar(url: String?) {
    loadImage(url, R.mipmap.ic_header_default, CircleCrop())
}

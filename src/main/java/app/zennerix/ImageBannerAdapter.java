/*
 * Banner adapter over a list of image strings. Each page's ImageView is filled by loadImage with
 * the string at that position.
 */
package app.zennerix;

import android.widget.ImageView;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.loader.AppUtilsKt;

import java.util.List;

public final class ImageBannerAdapter extends BannerImageAdapter<String> {
    public ImageBannerAdapter(List<String> list) {
        super(list);
    }

    @Override
    public final void onBindView(BannerImageHolder holder, String data, int position, int size) {
        ImageView imageView = holder.imageView;
        AppUtilsKt.loadImage(imageView, data);
    }
}

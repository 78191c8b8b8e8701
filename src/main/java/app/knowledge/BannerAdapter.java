/*
 * Feeds a list of image strings to a banner carousel. For each page, onBindView passes that page's
 * string to AppUtilsKt.loadImage for the holder's ImageView, and ignores position and size.
 */
package app.knowledge;

import android.widget.ImageView;

import app.loader.AppUtilsKt;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class BannerAdapter extends BannerImageAdapter<String> {

    public BannerAdapter(List<String> imageList) {
        super(imageList);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        ImageView imageView = holder.imageView;
        AppUtilsKt.loadImage(imageView, data);
    }
}

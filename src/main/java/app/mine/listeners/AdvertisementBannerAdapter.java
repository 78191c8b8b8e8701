/*
 * Binds each advertisement in a banner carousel to its slide by loading the item's image into the
 * holder's image view.
 */
package app.mine.listeners;

import com.evlenia.shunjingapp.data.model.Advertisement;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.loader.AppUtilsKt;

/**
 * Banner 适配器
 */
public final class AdvertisementBannerAdapter extends BannerImageAdapter<Advertisement> {
    public AdvertisementBannerAdapter() {
        super(null);
    }

    @Override
    public final void onBindView(BannerImageHolder holder, Advertisement data, int position, int size) {
        // A missing holder or image view skips the bind, while a null item still loads with a null
        // image.
        if (holder != null && holder.imageView != null) {
            AppUtilsKt.loadImage(holder.imageView, data != null ? data.getImg() : null);
        }
    }
}

package app.knowledge;

import java.util.List;

/** BannerAdapter under the name ResponseObserver 3 creates it by (the knowledge details carousel). */
public final class KnowledgeBannerAdapter extends BannerAdapter {
    public KnowledgeBannerAdapter(List<String> imageList) {
        super(imageList);
    }
}

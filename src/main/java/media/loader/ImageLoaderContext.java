/*
 * Holds, in final fields, what a media-store image load needs: the image header parsers, a
 * thumbnail query, a byte array pool and a content resolver, plus a shared FileService. The
 * constructor only stores what it is given, so every value is fixed once the object is built.
 */
package media.loader;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.data.mediastore.FileService;
import com.bumptech.glide.load.data.mediastore.ThumbnailQuery;

public final class ImageLoaderContext {
    public static final FileService DEFAULT_SERVICE = new FileService();

    public final ThumbnailQuery query;

    public final ArrayPool byteArrayPool;

    public final FileService service;

    public final ContentResolver contentResolver;
    /**
     * The list reference is stored as passed, not copied, so later changes the caller makes to
     * that list show through here.
     */
    public final List<ImageHeaderParser> parsers;

    public ImageLoaderContext(
            List<ImageHeaderParser> parsers,
            ThumbnailQuery query,
            ArrayPool byteArrayPool,
            ContentResolver contentResolver) {
        // Every instance shares the one static DEFAULT_SERVICE. The constructor takes no service, so
        // service is the same object in all instances.
        this.service = DEFAULT_SERVICE;
        this.query = query;
        this.byteArrayPool = byteArrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }

}

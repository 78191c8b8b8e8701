package media.loader;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import m7.e_2;
import q4.b_2;

public final class ImageLoaderContext {
    public static final e_2 defaultArrayPool = new e_2(2);

    public final LoaderRegistry registry;

    public final b_2 bitmapPool;

    public final e_2 arrayPool;

    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    public ImageLoaderContext(
            List<ImageHeaderParser> parsers,
            LoaderRegistry registry,
            b_2 bitmapPool,
            ContentResolver contentResolver) {
        // Every instance shares the one static defaultArrayPool. The constructor takes no pool, so
        // arrayPool is the same object in all instances.
        this.arrayPool = defaultArrayPool;
        this.registry = registry;
        this.bitmapPool = bitmapPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }

}

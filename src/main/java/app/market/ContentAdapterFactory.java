package app.market;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Shared instance; every invoke() call returns a new SkuListAdapter.
 */
public final class ContentAdapterFactory extends Lambda implements Function0 {
    public static final ContentAdapterFactory INSTANCE = new ContentAdapterFactory();

    public ContentAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SkuListAdapter();
    }
}

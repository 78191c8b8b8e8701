package app.lottery;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the records adapter to the lazy holder. Each call to invoke builds a new adapter.
 */
public final class ContentAdapterFactory extends Lambda implements Function0 {
    public static final ContentAdapterFactory INSTANCE = new ContentAdapterFactory();

    public ContentAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PointsRecordAdapter();
    }
}

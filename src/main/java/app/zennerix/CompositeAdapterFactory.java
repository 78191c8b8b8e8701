/*
 * Kotlin Function0 whose invoke builds a new CompositeRecordAdapter. The shared INSTANCE is handed
 * to LazyKt.lazy, so the adapter is built only on first use.
 */
package app.zennerix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompositeAdapterFactory extends Lambda implements Function0 {
    public static final CompositeAdapterFactory INSTANCE = new CompositeAdapterFactory();

    public CompositeAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CompositeRecordAdapter();
    }
}

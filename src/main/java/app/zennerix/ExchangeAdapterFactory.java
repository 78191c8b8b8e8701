/*
 * Kotlin Function0 whose invoke returns a new ExchangeRecordAdapter. LazyKt.lazy calls it through
 * the shared INSTANCE when the adapter is first needed.
 */
package app.zennerix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExchangeAdapterFactory extends Lambda implements Function0 {
    public static final ExchangeAdapterFactory INSTANCE = new ExchangeAdapterFactory();

    public ExchangeAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ExchangeRecordAdapter();
    }
}

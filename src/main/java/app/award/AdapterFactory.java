/*
 * Zero-argument Kotlin function whose invoke returns a new LotteryAdapter on each call; the shared
 * INSTANCE serves as a lazy initializer.
 */
package app.award;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LotteryAdapter();
    }
}

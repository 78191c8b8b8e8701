/*
 * Builds a fresh GoodsAdapter on each invoke; LotteryFragment wraps INSTANCE in a lazy, so each
 * fragment creates one adapter.
 */
package app.lottery;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new GoodsAdapter();
    }
}

package app.market;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AdapterFactory extends Lambda implements Function0 {
    /**
     * One shared instance, and every invoke() call builds a new OrderListAdapter.
     */
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new OrderListAdapter();
    }
}

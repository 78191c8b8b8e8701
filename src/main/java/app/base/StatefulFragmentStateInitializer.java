/*
 * Supplies LoadingDialog instances to StatefulFragment's lazy holder, which calls it once per
 * fragment; super(0) gives the zero arity a Function0 lambda needs.
 */
package app.base;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StatefulFragmentStateInitializer extends Lambda implements Function0 {
    /**
     * Shared stateless factory; each invoke returns a new, separate LoadingDialog.
     */
    public static final StatefulFragmentStateInitializer instance = new StatefulFragmentStateInitializer();

    public StatefulFragmentStateInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LoadingDialog();
    }
}

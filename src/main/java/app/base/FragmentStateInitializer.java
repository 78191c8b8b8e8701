/*
 * Supplies new LoadingDialog instances to BaseFragment's lazy holder; super(0) gives the zero
 * arity a Function0 lambda needs.
 */
package app.base;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentStateInitializer extends Lambda implements Function0 {
    /**
     * Shared stateless factory; each invoke returns a new LoadingDialog.
     */
    public static final FragmentStateInitializer instance = new FragmentStateInitializer();

    public FragmentStateInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LoadingDialog();
    }
}

/*
 * Turns a provider into a ViewModelStoreOwner supplier by casting what it returns.
 * RightsPageFragment wraps this in a Lazy, so the grandparent is cast once, and a non-owner fails
 * with ClassCastException.
 */
package app.zennerix;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RightsPageParentOwner extends Lambda implements Function0 {
    public final Function0 provider;

    public RightsPageParentOwner(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}

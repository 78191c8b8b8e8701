package app.zennerix;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Casts the wrapped provider's result. A non-ViewModelStoreOwner fails with ClassCastException.
 * Adapts a plain provider into one that yields a ViewModelStoreOwner. A result of any other type
 * fails the cast with ClassCastException.
 */
public final class OwnerProvider extends Lambda implements Function0 {

    public final Function0 provider;

    public OwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}

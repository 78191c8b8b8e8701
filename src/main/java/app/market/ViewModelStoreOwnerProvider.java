package app.market;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    /**
     * Whatever the wrapped provider returns must be a ViewModelStoreOwner, or the cast throws.
     */
    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}

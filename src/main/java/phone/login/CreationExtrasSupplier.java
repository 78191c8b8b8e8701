/*
 * Supplies the CreationExtras used when the lazily created view model is first built, taken from
 * the same lazily resolved owner as its store and factory. An owner that provides default creation
 * extras passes its own through. Any other owner, or a null result, yields CreationExtras.Empty,
 * so the caller never receives null.
 */
package phone.login;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reading ownerLazy resolves the owner on first use, not when this supplier is
        // constructed.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}

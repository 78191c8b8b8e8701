package app.lottery;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Uses the owner's default creation extras when the owner has a default factory and gives non-null
 * extras. Otherwise it returns the shared CreationExtras.Empty value.
 */
public final class DialogCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public DialogCreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}

/*
 * Supplies the creation extras that LotteryFragment hands to createViewModelLazy. It reads the
 * same owner lazy as the store and factory providers, so all three resolve the same owner.
 */
package app.lottery;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Uses the owner's default creation extras when the owner has a default factory and gives non-null
 * extras. Otherwise it returns the shared CreationExtras.Empty value.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * Lazy over the view-model store owner; the first getValue runs the owner producer and later
     * calls reuse that result.
     */
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A non-null owner that lacks HasDefaultViewModelProviderFactory is turned into null here,
        // so the null branches below cover both cases.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}

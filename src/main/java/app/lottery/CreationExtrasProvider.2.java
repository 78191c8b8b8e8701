package app.lottery;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Uses the owner's default creation extras when the owner has a default factory and gives non-null
 * extras. Otherwise it returns the shared d2.a_2.a_3.b value.
 */
public final class CreationExtrasProvider extends ca.j_2 implements ba.a_2 {
    public final s9.d_2 $owner$delegate;

    public CreationExtrasProvider(s9.d_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object d() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.$owner$delegate);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        d2.a_2 defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? d2.a_2.a_3.b : defaultViewModelCreationExtras;
    }
}

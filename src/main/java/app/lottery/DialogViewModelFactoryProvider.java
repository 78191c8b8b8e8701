package app.lottery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Picks the factory that builds the dialog's view model. The owner's default factory comes first,
 * so the view model is created as the grandparent would create it.
 */
public final class DialogViewModelFactoryProvider extends ca.j_2 implements ba.a_2 {
    public final Fragment $this_viewModels;
    public final s9.d_2 $owner$delegate;

    public DialogViewModelFactoryProvider(Fragment fragment, s9.d_2 lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object d() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.$owner$delegate);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        // This is the fallback when the owner has no default factory or gives null. The dialog
        // supplies the factory, but the store still belongs to the grandparent.
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.$this_viewModels.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory2;
    }
}

package app.lottery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/**
 * Picks the factory that builds the dialog's view model. The owner's default factory comes first,
 * so the view model is created as the grandparent would create it.
 */
public final class DialogViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    public DialogViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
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

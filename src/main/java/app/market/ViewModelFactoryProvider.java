package app.market;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.owner = lazy;
    }

    /**
     * Prefers the owner's default factory. If the owner is not a HasDefaultViewModelProviderFactory, or its factory is null,
     * this falls back to the default factory of the fragment passed in. When MarketListFragment
     * builds this, the owner is that same fragment.
     */
    @Override
    public final Object invoke() {
        ViewModelStoreOwner ownerValue = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory defaultOwner = null;

        if (ownerValue instanceof HasDefaultViewModelProviderFactory) {
            defaultOwner = (HasDefaultViewModelProviderFactory) ownerValue;
        }

        ViewModelProvider.Factory factory = null;
        if (defaultOwner != null) {
            factory = defaultOwner.getDefaultViewModelProviderFactory();
        }

        ViewModelProvider.Factory result = factory;
        if (result == null) {
            result = this.fragment.getDefaultViewModelProviderFactory();
        }

        return result;
    }
}

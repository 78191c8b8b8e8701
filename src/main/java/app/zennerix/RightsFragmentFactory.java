/*
 * Reads the shared parent owner and returns that parent's default ViewModelProvider.Factory when
 * the parent implements HasDefaultViewModelProviderFactory and supplies one. Otherwise it returns
 * the default factory of the fragment passed in.
 */
package app.zennerix;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Chooses the factory that builds the shared ZennerixViewModel.
 */
public final class RightsFragmentFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy parentOwner;

    public RightsFragmentFactory(Fragment fragment, Lazy parentOwner) {
        super(0);
        this.fragment = fragment;
        this.parentOwner = parentOwner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.parentOwner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        // This fallback covers a parent that offers no factory, so the result still comes from the
        // fragment's own default factory.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}

/*
 * Reads the shared grandparent owner and returns its default ViewModelProvider.Factory when it
 * implements HasDefaultViewModelProviderFactory and supplies one. Otherwise it returns the page
 * fragment's own default factory.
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
 * Chooses the factory that builds the ZennerixViewModel shared with RightsFragment.
 */
public final class RightsPageFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy parentOwner;

    public RightsPageFactory(Fragment fragment, Lazy parentOwner) {
        super(0);
        this.fragment = fragment;
        this.parentOwner = parentOwner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.parentOwner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        // This fallback covers a grandparent that offers no factory, so the result still comes
        // from the page fragment's own default factory.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}

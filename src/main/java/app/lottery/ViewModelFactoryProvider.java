/*
 * Chooses the ViewModelProvider.Factory for the lazily created view model, based on the shared
 * owner.
 */
package app.lottery;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        // The owner's own default factory is used when it has one. Otherwise, including when that
        // getter returns null, the fragment's default factory is used. Fragment implements
        // HasDefaultViewModelProviderFactory, so a parent fragment owner normally supplies the
        // factory.
        if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}

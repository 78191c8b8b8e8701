package app.zennerix;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.collect.Lambda;
import app.eventloop.Intrinsics;
import app.function.Function0;
import app.lazy.Lazy;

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
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.parentOwner);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        // When the owner offers no default factory, this fragment's own default is used instead.
        // The extras still come from the owner, so that fallback must accept them.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}

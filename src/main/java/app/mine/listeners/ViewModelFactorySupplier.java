package app.mine.listeners;

import androidx.fragment.app.Fragment;

import app.collect.Lambda;
import app.eventloop.Intrinsics;
import app.functions.Function0;

/**
 * Supplies the activity's default factory to build MainViewModel. It pairs with the
 * activity-scoped store and extras suppliers.
 */
public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final androidx.lifecycle.g0_2.b_2 invoke() {
        // Throws IllegalStateException when the fragment is detached, like the other two
        // suppliers.
        androidx.lifecycle.g0_2.b_2 defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}

/*
 * Supplies the MarketViewModel factory, preferring the owner's default factory over the one from
 * the fragment.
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
 * Picks the factory for MarketViewModel from the owner held by ownerLazy.
 */
public final class SecondViewModelFactoryGetter extends Lambda implements Function0 {
	public final Fragment fragment;
	public final Lazy ownerLazy;

	public SecondViewModelFactoryGetter(Fragment fragment, Lazy ownerLazy) {
		super(0);
		this.fragment = fragment;
		this.ownerLazy = ownerLazy;
	}

	@Override
	public final Object invoke() {
		ViewModelProvider.Factory factory;
		Object owner = (ViewModelStoreOwner) ownerLazy.getValue();
		HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
		// This fragment's default factory is used when the owner lacks the interface or returns
		// null, so a factory is still returned.
		if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
			factory = this.fragment.getDefaultViewModelProviderFactory();
		}
		return factory;
	}
}

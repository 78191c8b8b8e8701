package app.zennerix;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import app.eventloop.d0_2;

/**
 * Picks the factory for ZennerixViewModel from the owner held by owner$delegate.
 */
public final class ViewModelFactoryGetter extends ca.j_2 implements ba.a_2 {
	public final Fragment $this_viewModels;
	public final s9.d_2 owner$delegate;

	public ViewModelFactoryGetter(Fragment fragment, s9.d_2 owner$delegate) {
		super(0);
		this.$this_viewModels = fragment;
		this.owner$delegate = owner$delegate;
	}

	@Override
	public final Object d() {
		ViewModelProvider.Factory factory;
		Object owner = FragmentViewModelLazyKt.a(owner$delegate);
		HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
		// An owner without a default factory, or one returning null, falls back to this fragment's
		// default factory.
		if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
			factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
		}
		// The label is only the message used if the factory is null.
		d0_2.h(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
		return factory;
	}
}

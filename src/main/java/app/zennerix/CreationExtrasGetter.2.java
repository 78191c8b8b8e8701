package app.zennerix;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

/**
 * Returns the owner's creation extras for ZennerixViewModel.
 */
public final class CreationExtrasGetter extends ca.j_2 implements ba.a_2 {
	public final s9.d_2 owner$delegate;

	public CreationExtrasGetter(s9.d_2 owner$delegate) {
		super(0);
		this.owner$delegate = owner$delegate;
	}

	@Override
	public final Object d() {
		Object owner = FragmentViewModelLazyKt.a(owner$delegate);
		HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
		d2.a_2 extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
		// Owners without a default factory, or returning null, fall back to d2.a_2.a_3.b, so null
		// is never returned.
		if (extras == null) {
			extras = d2.a_2.a_3.b;
		}
		return extras;
	}
}

package app.zennerix;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the owner's creation extras for MarketViewModel.
 */
public final class SecondCreationExtrasGetter extends Lambda implements Function0 {
	public final Lazy owner$delegate;

	public SecondCreationExtrasGetter(Lazy owner$delegate) {
		super(0);
		this.owner$delegate = owner$delegate;
	}

	@Override
	public final Object invoke() {
		Object owner = (ViewModelStoreOwner) owner$delegate.getValue();
		HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
		CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
		// Owners without a default factory, or returning null, fall back to d2.a_2.a_3.b, so null
		// is never returned.
		if (extras == null) {
			extras = CreationExtras.Empty.INSTANCE;
		}
		return extras;
	}
}

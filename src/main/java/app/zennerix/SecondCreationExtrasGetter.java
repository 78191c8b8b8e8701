/*
 * Supplies the creation extras for the view model built from ownerLazy's owner, falling back to
 * the empty extras when needed.
 */
package app.zennerix;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondCreationExtrasGetter extends Lambda implements Function0 {
	public final Lazy ownerLazy;

	public SecondCreationExtrasGetter(Lazy ownerLazy) {
		super(0);
		this.ownerLazy = ownerLazy;
	}

	@Override
	public final Object invoke() {
		Object owner = (ViewModelStoreOwner) ownerLazy.getValue();
		// The owner may be a plain ViewModelStoreOwner; if it has no default factory interface,
		// the extras come from the fallback below.
		HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
		CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
		// Owners without a default factory, or returning null, fall back to CreationExtras.Empty, so null
		// is never returned.
		if (extras == null) {
			extras = CreationExtras.Empty.INSTANCE;
		}
		return extras;
	}
}

package app.zennerix;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the store of the owner held by ownerLazy, which is this fragment for
 * MarketViewModel.
 */
public final class SecondViewModelStoreGetter extends Lambda implements Function0 {
	public final Lazy ownerLazy;

	public SecondViewModelStoreGetter(Lazy ownerLazy) {
		super(0);
		this.ownerLazy = ownerLazy;
	}

	@Override
	public final Object invoke() {
		ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
		return viewModelStore;
	}
}

package app.zennerix;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import app.eventloop.d0_2;

/**
 * Returns the store of the owner held by owner$delegate, which is this fragment for
 * MarketViewModel.
 */
public final class SecondViewModelStoreGetter extends ca.j_2 implements ba.a_2 {
	public final s9.d_2 owner$delegate;

	public SecondViewModelStoreGetter(s9.d_2 owner$delegate) {
		super(0);
		this.owner$delegate = owner$delegate;
	}

	@Override
	public final Object d() {
		ViewModelStore viewModelStore = FragmentViewModelLazyKt.a(owner$delegate).getViewModelStore();
		d0_2.h(viewModelStore, "owner.viewModelStore");
		return viewModelStore;
	}
}

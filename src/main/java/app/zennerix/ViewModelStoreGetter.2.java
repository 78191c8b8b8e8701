package app.zennerix;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import app.eventloop.d0_2;

/**
 * Returns the store of the owner held by owner$delegate. The view model lives as long as that
 * store.
 */
public final class ViewModelStoreGetter extends ca.j_2 implements ba.a_2 {
	public final s9.d_2 owner$delegate;

	public ViewModelStoreGetter(s9.d_2 owner$delegate) {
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

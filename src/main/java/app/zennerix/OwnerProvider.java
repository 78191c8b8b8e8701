package app.zennerix;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the wrapped provider's result. A non-ViewModelStoreOwner fails with ClassCastException.
 */
public final class OwnerProvider extends ca.j_2 implements ba.a_2 {
	public final ba.a_2 provider;

	public OwnerProvider(ba.a_2 provider) {
		super(0);
		this.provider = provider;
	}

	@Override
	public final Object d() {
		return (ViewModelStoreOwner) provider.d();
	}
}

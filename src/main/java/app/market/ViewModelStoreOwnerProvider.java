package app.market;

import androidx.lifecycle.i0_2;

public final class ViewModelStoreOwnerProvider extends ca.j_2 implements ba.a_2 {
    public final ba.a_2 provider;

    public ViewModelStoreOwnerProvider(ba.a_2 function0) {
        super(0);
        this.provider = function0;
    }

    /**
     * Whatever the wrapped provider returns must be an i0_2, or the cast throws.
     */
    @Override
    public final Object d() {
        return (i0_2) provider.d();
    }
}

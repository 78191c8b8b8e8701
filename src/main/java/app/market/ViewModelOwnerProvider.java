package app.market;

import androidx.lifecycle.i0_2;

public final class ViewModelOwnerProvider extends ca.j_2 implements ba.a_2 {
    public final ba.a_2 provider;

    public ViewModelOwnerProvider(ba.a_2 function0) {
        super(0);
        this.provider = function0;
    }

    /**
     * Passes through the wrapped provider's value; anything that is not an i0_2 fails the cast.
     */
    @Override
    public final Object d() {
        return (i0_2) this.provider.d();
    }
}

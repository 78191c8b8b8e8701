package app.lottery;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Passes the producer's fragment on as a ViewModelStoreOwner. The cast fails if the value is not
 * one.
 */
public final class FragmentOwnerProvider extends ca.j_2 implements ba.a_2 {
    public final ba.a_2 $ownerProducer;

    public FragmentOwnerProvider(ba.a_2 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object d() {
        return (ViewModelStoreOwner) this.$ownerProducer.d();
    }
}

package app.lottery;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Passes the grandparent fragment on as a ViewModelStoreOwner. The cast fails if the value is not
 * one.
 */
public final class DialogOwnerProvider extends ca.j_2 implements ba.a_2 {
    public final ba.a_2 $ownerProducer;

    public DialogOwnerProvider(ba.a_2 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object d() {
        return (ViewModelStoreOwner) this.$ownerProducer.d();
    }
}

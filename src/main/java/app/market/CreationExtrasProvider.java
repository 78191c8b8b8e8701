package app.market;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.h_2;

import s9.d_2;

public final class CreationExtrasProvider extends ca.j_2 implements ba.a_2 {
    public final d_2 ownerLazy;

    public CreationExtrasProvider(d_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        Object findOwner = o0_2.a(ownerLazy);
        // An owner that is not an h_2 supplies no extras of its own.
        if (findOwner instanceof h_2) {
            findOwner = (h_2) findOwner;
        } else {
            findOwner = null;
        }
        h_2 hasDefaultViewModelProviderFactory = (h_2) findOwner;
        d2.a_2 creationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // When the owner gives no extras, the shared default d2.a_2.a_3.b is returned instead of
        // null.
        if (creationExtras == null) {
            return d2.a_2.a_3.b;
        }
        return creationExtras;
    }
}

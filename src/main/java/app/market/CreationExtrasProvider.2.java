package app.market;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.i0_2;

public final class CreationExtrasProvider extends ca.j_2 implements ba.a_2 {
    public final s9.d_2 owner;

    public CreationExtrasProvider(s9.d_2 lazy) {
        super(0);
        this.owner = lazy;
    }

    /**
     * Uses the owner's default creation extras when it has them. An owner that is not an h_2, or
     * that returns null, gets d2.a_2.a_3.b instead.
     */
    @Override
    public final Object d() {
        i0_2 ownerValue = o0_2.a(this.owner);
        androidx.lifecycle.h_2 defaultOwner = null;

        if (ownerValue instanceof androidx.lifecycle.h_2) {
            defaultOwner = (androidx.lifecycle.h_2) ownerValue;
        }

        d2.a_2 extras = (defaultOwner != null) ? defaultOwner.getDefaultViewModelCreationExtras() : null;

        d2.a_2.a_3 defaultBuilder = d2.a_2.a_3.b;
        return (extras == null) ? defaultBuilder : extras;
    }
}

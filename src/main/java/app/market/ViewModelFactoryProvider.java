package app.market;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o0_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import app.eventloop.d0_2;

public final class ViewModelFactoryProvider extends ca.j_2 implements ba.a_2 {
    public final Fragment fragment;
    public final s9.d_2 owner;

    public ViewModelFactoryProvider(Fragment fragment, s9.d_2 lazy) {
        super(0);
        this.fragment = fragment;
        this.owner = lazy;
    }

    /**
     * Prefers the owner's default factory. If the owner is not an h_2, or its factory is null,
     * this falls back to the default factory of the fragment passed in. When MarketListFragment
     * builds this, the owner is that same fragment.
     */
    @Override
    public final Object d() {
        i0_2 ownerValue = o0_2.a(this.owner);
        androidx.lifecycle.h_2 defaultOwner = null;

        if (ownerValue instanceof androidx.lifecycle.h_2) {
            defaultOwner = (androidx.lifecycle.h_2) ownerValue;
        }

        g0_2.b_2 factory = null;
        if (defaultOwner != null) {
            factory = defaultOwner.getDefaultViewModelProviderFactory();
        }

        g0_2.b_2 result = factory;
        if (result == null) {
            result = this.fragment.getDefaultViewModelProviderFactory();
        }
        d0_2.h(result, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");

        return result;
    }
}

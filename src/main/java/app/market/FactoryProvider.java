package app.market;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o0_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.h_2;

import app.eventloop.d0_2;
import s9.d_2;

public final class FactoryProvider extends ca.j_2 implements ba.a_2 {
    public final Fragment fragment;
    public final d_2 ownerLazy;

    public FactoryProvider(Fragment fragment, d_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        Object findOwner = o0_2.a(ownerLazy);
        // Only an owner that is an h_2 can supply the factory.
        if (findOwner instanceof h_2) {
            findOwner = (h_2) findOwner;
        } else {
            findOwner = null;
        }
        h_2 hasDefaultViewModelProviderFactory = (h_2) findOwner;
        g0_2.b_2 factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        // The owner's factory wins, and the fragment's default is used when the owner is not an
        // h_2 or returns null.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        d0_2.h(factory,"(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}

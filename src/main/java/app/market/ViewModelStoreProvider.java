package app.market;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.h0_2;

import app.eventloop.d0_2;
import s9.d_2;

public final class ViewModelStoreProvider extends ca.j_2 implements ba.a_2 {
    public final d_2 ownerLazy;

    public ViewModelStoreProvider(d_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        // The store is looked up on each call, and nothing is cached here.
        h0_2 viewModelStore = o0_2.a(ownerLazy).getViewModelStore();
        d0_2.h(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}

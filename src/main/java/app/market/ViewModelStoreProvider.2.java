package app.market;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import app.eventloop.d0_2;

public final class ViewModelStoreProvider extends ca.j_2 implements ba.a_2 {
    public final s9.d_2 owner;

    public ViewModelStoreProvider(s9.d_2 lazy) {
        super(0);
        this.owner = lazy;
    }

    /**
     * Resolves the owner on every call and returns that owner's view model store.
     */
    @Override
    public final Object d() {
        i0_2 ownerValue = o0_2.a(this.owner);
        h0_2 store = ownerValue.getViewModelStore();
        d0_2.h(store, "owner.viewModelStore");
        return store;
    }
}

package phone.login;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.ViewModelStore;

import app.collect.Lambda;
import app.eventloop.Intrinsics;
import core.Lazy;
import functions.Function0;

/**
 * Supplies the owner's ViewModelStore. Which store is used decides where the view model lives and
 * who shares it.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = o0_2.a(this.ownerLazy).getViewModelStore();
        // The label names the expression the value came from.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}

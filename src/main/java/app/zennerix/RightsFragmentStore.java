package app.zennerix;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import app.collect.Lambda;
import app.eventloop.Intrinsics;
import app.function.Function0;
import app.lazy.Lazy;

/**
 * Supplies the store of the shared parent owner. The model therefore outlives this fragment and is
 * cleared only together with that owner.
 */
public final class RightsFragmentStore extends Lambda implements Function0 {
    public final Lazy parentOwner;

    public RightsFragmentStore(Lazy parentOwner) {
        super(0);
        this.parentOwner = parentOwner;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = FragmentViewModelLazyKt.a(parentOwner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}

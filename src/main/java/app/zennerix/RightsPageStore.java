package app.zennerix;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import app.collect.Lambda;
import app.eventloop.Intrinsics;
import app.function.Function0;
import app.lazy.Lazy;

/**
 * Supplies the grandparent's store. The page's model therefore outlives every page and is cleared
 * only together with that owner.
 */
public final class RightsPageStore extends Lambda implements Function0 {
    public final Lazy parentOwner;

    public RightsPageStore(Lazy parentOwner) {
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

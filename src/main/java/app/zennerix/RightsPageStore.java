/*
 * Returns the ViewModelStore of the grandparent owner held in the shared Lazy, so the page's
 * ZennerixViewModel lives in the store RightsFragment also uses.
 */
package app.zennerix;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RightsPageStore extends Lambda implements Function0 {
    public final Lazy parentOwner;

    public RightsPageStore(Lazy parentOwner) {
        super(0);
        this.parentOwner = parentOwner;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) parentOwner.getValue()).getViewModelStore();
        return viewModelStore;
    }
}

/*
 * Returns the store of the lazily resolved owner, so the view model is kept there and is shared
 * with any other fragment that uses the same owner.
 */
package app.lottery;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DialogViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public DialogViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        return viewModelStore;
    }
}

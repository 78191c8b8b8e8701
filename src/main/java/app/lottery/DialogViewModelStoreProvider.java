package app.lottery;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

/**
 * Returns the grandparent's ViewModelStore, so the view model is kept there and not in the dialog.
 */
public final class DialogViewModelStoreProvider extends ca.j_2 implements ba.a_2 {
    public final s9.d_2 $owner$delegate;

    public DialogViewModelStoreProvider(s9.d_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object d() {
        ViewModelStore viewModelStore = FragmentViewModelLazyKt.a(this.$owner$delegate).getViewModelStore();
        return viewModelStore;
    }
}

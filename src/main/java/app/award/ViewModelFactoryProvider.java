/*
 * Supplies the factory for a lazily created view model. It resolves the lazy store owner, which
 * forces that lazy, and uses the owner's default factory when the owner offers one. Otherwise it
 * falls back to the given fragment's default factory. In LotteryBuyDialog the owner is the parent
 * fragment.
 */
package app.award;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory hasDefault = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefault = (HasDefaultViewModelProviderFactory) owner;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefault != null ? hasDefault.getDefaultViewModelProviderFactory() : null;
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory or returns
        // no factory.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}

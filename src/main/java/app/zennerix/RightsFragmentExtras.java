/*
 * Supplies the CreationExtras for RightsFragment's ZennerixViewModel from the same parent owner
 * its store uses. These are the parent's default extras when the parent implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise. parentOwner is the
 * shared Lazy, so reading it here does not look up the parent again.
 */
package app.zennerix;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RightsFragmentExtras extends Lambda implements Function0 {
    public final Lazy parentOwner;

    public RightsFragmentExtras(Lazy parentOwner) {
        super(0);
        this.parentOwner = parentOwner;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.parentOwner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}

/*
 * Supplies CreationExtras to the view model lazy. It reads the shared owner from ownerLazy and
 * returns that owner's default creation extras, or CreationExtras.Empty when there are none.
 */
package app.zennerix;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies creation extras from the owner when it offers defaults.
 * Returns the owner's creation extras for ZennerixViewModel.
 */
public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasGetter(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        // Reading ownerLazy here triggers the grandparent lookup if no other getter has read it
        // yet.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory defaultsOwner;
        if (hasDefaults) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        }
        // Empty is returned when the owner does not implement HasDefaultViewModelProviderFactory
        // or gives null, so this never returns null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}

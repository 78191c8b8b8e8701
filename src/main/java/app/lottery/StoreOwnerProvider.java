/*
 * Turns the parent-fragment producer into a ViewModelStoreOwner for the shared owner lazy; a
 * producer that returns a non-owner throws ClassCastException here.
 */
package app.lottery;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public StoreOwnerProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}

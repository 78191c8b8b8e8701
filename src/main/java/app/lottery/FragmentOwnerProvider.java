/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; the list fragment wraps
 * it in a lazy, so its parent is looked up once.
 */
package app.lottery;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public FragmentOwnerProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}

/*
 * Turns any Function0 into an owner supplier: invoke calls it and casts the result to
 * ViewModelStoreOwner, so a result of another type throws ClassCastException.
 */
package app.zennerix;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerGetter extends Lambda implements Function0 {
    public final Function0 getter;

    public ViewModelOwnerGetter(Function0 getter) {
        super(0);
        this.getter = getter;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.getter.invoke();
    }
}

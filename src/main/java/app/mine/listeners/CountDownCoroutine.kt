package app.mine.listeners;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Counts down the resend delay for the unregister verification code.
 */
@DebugMetadata(c = "com.evlenia.shunjingapp.ui.mine.UnregisterAccountDialogFragment$countDown$1", f = "SettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class CountDownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnregisterAccountDialogFragment fragment;

    public CountDownCoroutine(UnregisterAccountDialogFragment unregisterAccountDialogFragment, Continuation<? super CountDownCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = unregisterAccountDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        CountDownCoroutine coroutine = new CountDownCoroutine(this.fragment, continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body straight away on the calling thread, so this call returns only after the
        // whole countdown has finished.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CountDownCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // Emits 60 down to 0 inclusive, which is 61 values. Each value is followed by a
            // one-second sleep, so the loop takes about 61 seconds.
            for (int seconds = 60; -1 < seconds; seconds--) {
                this.fragment.countDownSeconds.postValue(new Integer(seconds));
                // The caller launches this on CoroutineDispatchers.io, so the sleep blocks a
                // background thread and not the UI thread.
                Thread.sleep(1000L);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the checked exception of Thread.sleep without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

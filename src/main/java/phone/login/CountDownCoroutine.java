package phone.login;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend body that counts down the resend timer for PhoneNumberLoginFragment2 by posting into its
 * countDownSeconds.
 */
@DebugMetadata(
    c = "com.evlenia.shunjingapp.ui.login.InternalPhoneNumberLoginFragment$countDown$1",
    f = "PhoneNumberLoginFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class CountDownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneNumberLoginFragment2 owner;

    public CountDownCoroutine(PhoneNumberLoginFragment2 owner, Continuation<? super CountDownCoroutine> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CountDownCoroutine coroutine = new CountDownCoroutine(this.owner, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The scope is ignored and the body runs to completion before returning Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed resume value is rethrown before any second is posted.
            ResultKt.throwOnFailure(result);
            // Posts 60 down to 0, one value per second
            for (int seconds = 60; -1 < seconds; seconds--) {
                // This runs on Dispatchers.IO, so postValue is used instead of setValue. The
                // values 60 down to 0 make 61 posts and about 61 seconds in total, because the
                // sleep also follows the final 0.
                this.owner.countDownSeconds.postValue(new Integer(seconds));
                Thread.sleep(1000L);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Thread.sleep throws the checked InterruptedException, which rethrow lets escape
            // without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CountDownCoroutine(this.owner, (Continuation) completion);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

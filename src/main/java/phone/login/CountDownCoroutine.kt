package phone.login

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body that counts down the resend timer for PhoneNumberLoginFragment2 by posting into its
 * countDownSeconds.
 */
class CountDownCoroutine(private val owner: PhoneNumberLoginFragment2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Posts 60 down to 0, one value per second
        for (seconds in 60 downTo 0) {
            // This runs on Dispatchers.IO, so postValue is used instead of setValue. The
            // values 60 down to 0 make 61 posts and about 61 seconds in total, because the
            // sleep also follows the final 0.
            this.owner.countDownSeconds.postValue(seconds)
            Thread.sleep(1000L)
        }
    }
}

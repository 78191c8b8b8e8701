/*
 * Posts 60 down to 0 into the fragment's countDownSeconds, one value a second, 61 values in all.
 */
package app.mine.listeners

import kotlinx.coroutines.CoroutineScope

class CountDownCoroutine(private val fragment: UnregisterAccountDialogFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (seconds in 60 downTo 0) {
            this.fragment.countDownSeconds.postValue(seconds)
            Thread.sleep(1000L)
        }
    }
}

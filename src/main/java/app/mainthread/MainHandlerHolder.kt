/*
 * Builds a Handler for a Looper whose messages are asynchronous where the platform allows it, and
 * wraps one for the main looper as a coroutine dispatcher. On API 28 and up it calls
 * Handler.createAsync by reflection. Below that it looks up the (Looper, Callback, Boolean)
 * constructor and passes true, or uses a plain Handler if that constructor is absent.
 */
@file:JvmName("MainHandlerHolder")

package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

/**
 * runCatching turns any failure while building the main dispatcher into null instead of failing
 * file initialization.
 */
private val mainHandler: HandlerDispatcher? = runCatching {
    createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
}.getOrNull()

fun createHandler(looper: Looper): Handler {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler

        else -> {
            // no async api
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {

                // Without that constructor the handler posts ordinary synchronous messages.
                return Handler(looper)
            }
            // async
            constructor.newInstance(looper, null, true)
        }
    }
}

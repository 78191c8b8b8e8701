package app.net

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * The one function of NetworkUtilsKt.kt (a library copy kept out of the build) that app code calls:
 * the flow's first value, or null when it ends without one.
 */
suspend fun <T> Flow<T>.collectAndAwait(): T? = firstOrNull()

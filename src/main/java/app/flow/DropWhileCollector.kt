/*
 * Drops values while the predicate holds, then forwards everything; the caller-owned doneFlag
 * records the switch so the predicate stops running.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class DropWhileCollector<T>
(
    private val doneFlag: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (doneFlag.element) downstream.emit(value)
        else if (!predicate(value)) {
            doneFlag.element = true
            downstream.emit(value)
        }
    }
}

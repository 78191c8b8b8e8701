package app.eventloop

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.ArrayQueue

/**
 * Dispatcher with a use counter and a queue of tasks that are run one at a time.
 */
abstract class EventLoop : CoroutineDispatcher() {
    /**
     * Use counter: the lower 32 bits count confined users, the upper 32 bits count unconfined users.
     * When the counter drops to 0 (or less) after a shutdown was requested, [shutdown] is invoked.
     */
    @JvmField
    var useCount = 0L

    /**
     * Adds 1 for a confined user or 1 shl 32 for an unconfined one, so the two counts share one
     * Long.
     */
    fun incrementUseCount(unconfined: Boolean) {
        useCount += unit(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    /**
     * Shutdown runs only once the whole counter is zero or below and a shutdown was requested.
     */
    fun decrementUseCount(unconfined: Boolean) {
        useCount -= unit(unconfined)
        if (useCount > 0) return
        // shut down if requested & use counters reached zero
        if (shutdownRequested) shutdown()
    }

    /**
     * Example: one unconfined and two confined users give useCount = 4294967296 + 2 = 4294967298.
     */
    fun unit(unconfined: Boolean) = if (unconfined) 1L shl 32 else 1L

    @JvmField
    var shutdownRequested = false
    // true if at least one unconfined user is active
    fun isActive() = useCount >= unit(unconfined = true)

    /**
     * 0 after a task ran, Long.MAX_VALUE when the queue was empty or absent.
     */
    open fun processNextEvent(): Long =
        if (runNextTask()) 0 else Long.MAX_VALUE

    // Simple task queue implementation
    @JvmField
    var taskQueue: ArrayQueue<DispatchedTask<*>>? = null

    fun enqueue(task: DispatchedTask<*>) {
        val queue =
            taskQueue
                ?: ArrayQueue<DispatchedTask<*>>().also {
                    taskQueue = it
                }
        // ring buffer: store at the tail and double the capacity once the tail meets the head
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // The mask wraps only while elements.size is a power of two, and doubling keeps it one.
        queue.tail = (tail + 1) and (elements.size - 1)
        val head = queue.head
        // Example: size 16, head 5, so after doubling head = 0 and tail = 16.
        if (queue.tail == head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            queue.elements.copyInto(newElements, queue.elements.size - queue.head, endIndex = queue.head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    fun runNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        var task: DispatchedTask<*>? = null
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            // Clearing the slot drops the queue's reference to a task already taken.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            task = element as DispatchedTask<*>
        }
        if (task == null) return false
        task.run()
        return true
    }

    // Called on shutdown
    open fun shutdown() {}
}

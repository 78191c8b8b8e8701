/*
 * Builds a lazy sequence that starts with seed() and applies step to each value until either one
 * returns null. Each iterator computes a value only when hasNext or next asks for it. Seed runs
 * once per iterator, and step runs at most once per element.
 */
package app.sequence

class GeneratorSequence<T : Any>(
    private val seed: () -> T?,
    private val step: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // -2: not started, -1: next value pending, 0: finished, 1: value ready
        private var state: Int = -2
        private var current: T? = null

        private fun calcNext() {
            current = if (state == -2) seed() else step(current!!)
            state = if (current == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) calcNext()
            if (state == 0) throw NoSuchElementException()
            val result = current
            // Setting -1 makes the next call compute the following value from current.
            state = -1
            return result as T
        }

        override fun hasNext(): Boolean {
            if (state < 0) calcNext()
            return state == 1
        }
    }
}

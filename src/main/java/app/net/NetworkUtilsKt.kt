package app.net

import app.net.q_2
import java.net.IDN
import java.net.InetAddress
import java.net.Socket
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import kotlin.SafePublicationLazyImpl
import kotlin.SynchronizedLazyImpl
import kotlin.UnsafeLazyImpl
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ArrayChannel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedChannel
import kotlinx.coroutines.channels.LinkedListChannel
import kotlinx.coroutines.channels.RendezvousChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.AbortFlowException
import okhttp3.internal.parseHexDigit
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.InputStreamSource
import okio.OutputStreamSink
import okio.RealBufferedSink
import okio.RealBufferedSource
import okio.Sink
import okio.SocketAsyncTimeout
import okio.Source

/** Returns a source that reads from this socket, guarded by a timeout bound to the socket. */
internal fun Socket.bufferSource(): Source {
    val timeout = SocketAsyncTimeout(this)
    val source = InputStreamSource(getInputStream(), timeout)
    return timeout.source(source)
}

/** Returns a sink that writes to this socket, guarded by a timeout bound to the socket. */
internal fun Socket.bufferSink(): Sink {
    val timeout = SocketAsyncTimeout(this)
    val sink = OutputStreamSink(getOutputStream(), timeout)
    return timeout.sink(sink)
}

/** Wraps this sink in a buffered sink. */
internal fun Sink.toBufferedSink(): BufferedSink = RealBufferedSink(this)

/** Wraps this source in a buffered source. */
internal fun Source.toBufferedSource(): BufferedSource = RealBufferedSource(this)

/**
 * Any input containing ':' is read as an IPv6 literal, with or without brackets. A null result
 * means the input is not a usable host.
 */
internal val String.canonicalHost: String?
    get() {
        if (contains(":")) {
            // If the input is an encoded IPv6 address, decode it and return its canonical form
            val inetAddress: InetAddress =
                (if (startsWith("[") && endsWith("]")) {
                    decodeIpv6(1, length - 1)
                } else {
                    decodeIpv6(0, length)
                }) ?: return null
            val address = inetAddress.address
            // A 16-byte address is printed in compressed form, e.g. "[0:0:0:0:0:0:0:1]" becomes
            // "::1".
            if (address.size == 16) return address.inet6AddressToAscii()
            if (address.size != 4) throw AssertionError("Invalid IPv6 address: '$this'")
            return inetAddress.hostAddress
        }
        // If the input is a domain name, return it in lowercase ASCII form
        try {
            // IDN.toASCII throws IllegalArgumentException for labels it cannot convert, which
            // yields null. An empty result also yields null.
            return IDN.toASCII(this)
                .lowercase(Locale.US)
                .takeIf { it.isNotEmpty() }
                ?.takeIf {
                    // Reject control characters, non-ASCII characters and reserved delimiters
                    it.none { c ->
                        c <= '\u001f' || c >= '\u007f' || c in " #%/:?@[\\]"
                    }
                }
        } catch (e: IllegalArgumentException) {
            return null
        }
    }

/**
 * Prints eight hex groups, with the longest zero run of two or more groups shortened to "::".
 */
private fun ByteArray.inet6AddressToAscii(): String {
    // Go through the address looking for the longest run of 0s. Each group is 2-bytes.
    var longestRunOffset = -1
    var longestRunLength = 0

    run {
        var i = 0
        while (i < size) {
            val currentRunOffset = i
            // The bound of 16 keeps i + 1 inside the array.
            while (i < 16 && this[i].toInt() == 0 && this[i + 1].toInt() == 0) {
                i += 2
            }

            val currentRunLength = i - currentRunOffset
            // A single zero group is printed as "0", not "::". The strict '>' keeps the first of
            // two equally long runs.
            if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                longestRunOffset = currentRunOffset
                longestRunLength = currentRunLength
            }
            // Steps past the non-zero group that ended the run.
            i += 2
        }
    }

    // Emit each 2-byte group, separated by ':'. The longest run of zeroes becomes "::".
    val result = Buffer()
    var i = 0
    while (i < size) {
        if (i == longestRunOffset) {
            // This is the first ':' of "::". The second comes from the next group's separator, or
            // from the check below when the run reaches the end.
            result.writeByte(':'.code)
            i += longestRunLength
            if (i == 16) result.writeByte(':'.code)
        } else {
            if (i > 0) result.writeByte(':'.code)
            // Bytes are big-endian, e.g. 0x20 then 0x01 give group 0x2001.
            val group = (this[i].toInt() and 0xff shl 8) or (this[i + 1].toInt() and 0xff)
            result.writeHexadecimalUnsignedLong(group.toLong())
            i += 2
        }
    }
    return result.readUtf8()
}

/**
 * Decodes the IPv6 address in `this[startInclusive until endExclusive]` into 16 bytes. Returns
 * null if that range is not an IPv6 address.
 */
internal fun String.decodeIpv6(
    startInclusive: Int,
    endExclusive: Int
): InetAddress? {
    // Groups are stored left to right. Bytes after a "::" are shifted to the end once parsing
    // finishes.
    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1

    var i = startInclusive
    while (true) {
        if (i >= endExclusive) {
            // We've exhausted our input.
            break
        }

        if (b == address.size) {
            return null // Too many groups.
        }

        // Read a delimiter.
        if (i + 2 <= endExclusive && startsWith("::", i)) {
            // Compression "::" delimiter, which is anywhere in the input, including its prefix.
            if (compress != -1) return null // Multiple "::" delimiters.
            i += 2
            // "::" always stands for at least one zero group, so "1:2:3:4:5:6:7::8" runs out of
            // room and returns null.
            b += 2
            compress = b
            // A trailing "::" ends the input with no group after it.
            if (i == endExclusive) break
        } else if (b != 0) {
            // Group separator ":" delimiter.
            if (startsWith(":", i)) {
                i++
            } else if (startsWith(".", i)) {
                // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                if (!decodeIpv4Suffix(groupOffset, endExclusive, address, b - 2)) return null
                b += 2 // We rewound two bytes and then added four.
                break
            } else {
                return null // Wrong delimiter.
            }
        }

        // Read a group, one to four hex digits.
        var value = 0
        groupOffset = i
        while (i < endExclusive) {
            val hexDigit = this[i].parseHexDigit()
            if (hexDigit == -1) break
            // A group longer than four digits may overflow 16 bits here, but it is rejected below
            // before use.
            value = (value shl 4) + hexDigit
            i++
        }
        val groupLength = i - groupOffset
        if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

        // We've successfully read a group. Assign its value to our byte array.
        address[b++] = (value ushr 8 and 0xff).toByte()
        address[b++] = (value and 0xff).toByte()
    }

    // All done. If compression happened, move the bytes after the "::" to the end of the
    // address and fill the gap with zeroes.
    if (b != address.size) {
        if (compress == -1) return null // Address didn't have compression or enough groups.
        // For "1::2": b = 6 and compress = 4. Bytes 4..5 move to 14..15, and 4..13 are zeroed.
        System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
        address.fill(0, compress, compress + (address.size - b))
    }

    return InetAddress.getByAddress(address)
}

/** Decode an IPv4 suffix of an IPv6 address, like "1111::5555:6666:192.168.0.1". */
private fun String.decodeIpv4Suffix(
    pos: Int,
    limit: Int,
    address: ByteArray,
    addressOffset: Int
): Boolean {
    // Writes exactly four bytes from addressOffset. On false the address is left partly written
    // and the caller returns null.
    var b = addressOffset

    var groupOffset = pos
    while (groupOffset < limit) {
        // An IPv4 suffix that starts past byte 12 cannot fit all four octets.
        if (b == address.size) return false // Too many groups.

        if (b != addressOffset) {
            if (this[groupOffset] != '.') return false // Wrong delimiter.
            groupOffset++
        }

        // Read 1 or more decimal digits for a value in 0..255.
        var value = 0
        var i = groupOffset
        while (i < limit) {
            val c = this[i]
            if (c !in '0'..'9') break
            // "0" is accepted but "01" is not.
            if (value == 0 && groupOffset != i) return false // Reject unnecessary leading '0's.
            value = (value * 10) + (c - '0')
            if (value > 255) return false // Value out of range.
            i++
        }
        val groupLength = i - groupOffset
        if (groupLength == 0) return false // No digits.

        // We've successfully read a byte.
        address[b++] = value.toByte()
        groupOffset = i
    }

    if (b != addressOffset + 4) return false // Too few groups. We wanted exactly four.
    return true // Success.
}

/**
 * Collects this flow with a collector that stores a value in a shared reference and may abort
 * the collection; returns the stored value, or null if none was stored.
 */
internal suspend fun <T> Flow<T>.collectAndAwait(): T? {
    val result = Ref.ObjectRef<T>()
    val collector = oa.e_2(result)
    try {
        // An AbortFlowException raised by any other collector is rethrown.
        collect(collector)
    } catch (e: AbortFlowException) {
        // Only the abort raised by our own collector ends the collection quietly.
        if (e.owner !== collector) throw e
    }
    // Null when nothing was stored before the collection ended.
    return result.element
}

/** Creates a channel for [capacity]; BUFFERED, CONFLATED, RENDEZVOUS and UNLIMITED select special kinds. */
internal fun <E> createChannel(capacity: Int): Channel<E> {
    val overflow = BufferOverflow.SUSPEND
    return when (capacity) {
        Channel.BUFFERED -> ArrayChannel(Channel.CHANNEL_DEFAULT_CAPACITY, overflow, null)
        Channel.CONFLATED -> ConflatedChannel(null)
        Channel.RENDEZVOUS -> RendezvousChannel(null)
        Channel.UNLIMITED -> LinkedListChannel(null)
        else -> ArrayChannel(capacity, overflow, null)
    }
}

/** Cancels the job of this context, if it has one. */
internal fun CoroutineContext.cancelJob() {
    val job = get(Job)
    if (job != null) {
        job.cancel(null)
    }
}

/** Throws the cancellation cause if this job is no longer active. */
internal fun Job.throwIfInactive() {
    if (!isActive) {
        throw getCancellationException()
    }
}

/** Throws the cancellation cause if the job of this context is no longer active. */
internal fun CoroutineContext.throwIfJobInactive() {
    val job = get(Job)
    if (job != null) {
        job.throwIfInactive()
    }
}

/** Whether this error has a cause and reports a failed getsockname call. */
internal fun AssertionError.isGetsocknameError(): Boolean =
    cause != null && message?.contains("getsockname failed") == true

/** Creates a lazy value for [initializer], picking the implementation for mode 3. */
internal fun <T> createLazy(initializer: () -> T): Lazy<T> =
    when (q.n.a(3)) {
        0 -> SynchronizedLazyImpl(initializer)
        1 -> SafePublicationLazyImpl(initializer)
        2 -> UnsafeLazyImpl(initializer)
        else -> throw NoWhenBranchMatchedException()
    }

/** Supplies a new, empty [LinkedHashSet] on each call to [d]. */
class LinkedHashSetFactory() : q_2 {
    /**
     * layoutNode is ignored, so both constructors give the same factory.
     */
    constructor(layoutNode: i0.d_2) : this()

    override fun d(): Any = LinkedHashSet<Any?>()
}

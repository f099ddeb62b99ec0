package app.grpc.counter

import io.grpc.internal.LongCounter
import java.util.concurrent.atomic.AtomicLong

/**
 * The counter used when LongAdder is not available.
 */
class FallbackLongCounter : LongCounter {
    private val count = AtomicLong()

    override fun add(delta: Long) {
        count.addAndGet(delta)
    }

    override fun value(): Long = count.get()
}

/*
 * Sorts errors an Rx stream hands over into three outcomes: forward to the current thread's
 * uncaught-exception handler, ignore, or log. An UndeliverableException forwards its cause;
 * NullPointer, IllegalArgument and IllegalState exceptions forward themselves; I/O, socket and
 * interrupt errors are dropped.
 */
package app.rxerrors

import com.orhanobut.logger.Logger
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import java.io.IOException
import java.net.SocketException

class RxErrorConsumer<T> private constructor() : Consumer<T> {

    companion object {
        val instance = RxErrorConsumer<Any>()
    }

    @Throws(Exception::class)
    override fun accept(t: T) {
        // A null item falls to the last branch and is not logged.
        val e = t as Throwable?
        if (e is UndeliverableException && e.cause != null) {
            Thread.currentThread().uncaughtExceptionHandler
                ?.uncaughtException(Thread.currentThread(), e.cause)
        } else if (e is IOException
            || e is SocketException
            || e is InterruptedException
        ) {
            //ignore
        } else if (e is NullPointerException || e is IllegalArgumentException) {
            Thread.currentThread().uncaughtExceptionHandler
                ?.uncaughtException(Thread.currentThread(), e)
        } else if (e is IllegalStateException) {
            Thread.currentThread().uncaughtExceptionHandler
                ?.uncaughtException(Thread.currentThread(), e)
        } else {
            // Any other error is logged as a warning only when it has a message.
            if (e != null && e.message != null) {
                Logger.w(e.message!!)
            }
        }
    }
}

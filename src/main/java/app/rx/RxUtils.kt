/*
 * Groups standalone helpers: a coroutine-context check, a counter factory, null-aware CharSequence
 * equality, service-provider loading, Throwable helpers, a jsoup parser lookup and three Rx
 * adapters for Callable sources. Provider loading is the one chained path: loadFirstProvider calls
 * loadProviders, which builds candidates through instantiateProviders on Android or through
 * ServiceLoader elsewhere, then filters and sorts them. The three callableTo functions share one
 * shape: a false result means the receiver is not a Callable and the observer was not touched, and
 * a true result means the observer has already been given a terminal event or subscribed to a
 * source. No function keeps shared state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.rx

import app.grpc.PriorityComparator
import app.grpc.counter.FallbackLongCounter
import com.google.common.annotations.VisibleForTesting
import io.grpc.ServiceProviders.PriorityAccessor
import io.grpc.internal.LongCounter
import io.grpc.internal.ReflectionLongAdderCounter
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.Observer
import io.reactivex.SingleSource
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Function
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.maybe.MaybeToObservable
import io.reactivex.internal.operators.single.SingleToObservable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.unwrap
import org.jsoup.nodes.Node
import org.jsoup.parser.HtmlTreeBuilder
import org.jsoup.parser.Parser
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.util.Collections
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext

/**
 * Throws IllegalArgumentException whenever the context holds any Job element, so callers must
 * strip the Job before passing a context.
 */
public fun checkNoJobInContext(context: CoroutineContext) {
    if (context[Job] != null) throw IllegalArgumentException("Flow context cannot contain job in it. Had $context")
}

public fun create(): LongCounter {
    return when {
        // The choice rests only on whether ReflectionLongAdderCounter.f is null; each call returns
        // a new counter instance.
        ReflectionLongAdderCounter.f == null -> ReflectionLongAdderCounter()
        else -> FallbackLongCounter()
    }
}

/**
 * Two nulls, or the same instance, count as equal through the identity check, while exactly one
 * null gives false.
 */
fun CharSequence?.contentEquals(b: CharSequence?): Boolean {
    if (this === b) {
        return true
    }
    if (this != null && b != null && this.length == b.length) {
        // Two Strings use String equality; other pairs, such as "ab" against StringBuilder("ab"),
        // fall through to the char-by-char loop and give true.
        if (this is String && b is String) {
            return this == b
        }
        for (i in 0 until this.length) {
            if (this[i] != b[i]) {
                return false
            }
        }
        return true
    }
    return false
}

/** Visible for testing. */
@VisibleForTesting
fun <T> instantiateProviders(
    superclass: Class<T>,
    classes: Iterable<Class<*>?>
): Iterable<T> {
    // Each class is instantiated in order through its public no-arg constructor, and the first
    // failure aborts the whole call, so no partial list is returned.
    val result: MutableList<T> = ArrayList()
    for (rawClass in classes) {
        try {
            // asSubclass throws ClassCastException when the class does not extend superclass; the
            // catch below turns this into a ServiceConfigurationError.
            val subclass = rawClass!!.asSubclass(superclass)

            @Suppress("UNCHECKED_CAST")
            val instance = subclass.getConstructor().newInstance() as T
            result.add(instance)
        } catch (t: Throwable) {
            throw ServiceConfigurationError(
                java.lang.String.format(
                    "Provider %s could not be instantiated %s",
                    rawClass!!.name, t
                ), t
            )
        }
    }
    return result
}

/**
 * Returns an empty string when this Throwable or any Throwable in its cause chain is an
 * UnknownHostException; otherwise it returns the full printed stack trace.
 */
fun Throwable.stackTraceToString(): String {
    var t: Throwable? = this
    while (t != null) {
        if (t is UnknownHostException) {
            return ""
        }
        t = t.cause
    }

    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    pw.flush()
    return sw.toString()
}

/**
 * Runs operator with the upstream cause; if operator throws, that cause is attached as suppressed
 * to the new exception before it is rethrown, so neither error is lost.
 */
internal suspend fun <T> FlowCollector<T>.collectWithCatch(
    operator: suspend FlowCollector<T>.(Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        operator(cause)
    } catch (e: Throwable) {
        if (cause != null) {
            e.addSuppressed(cause)
        }

        throw e
    }
}

fun CharSequence?.isNullOrEmpty(): Boolean = this == null || this.length == 0

/**
 * Compares unwrap of both throwables with equals; a null cause always gives false.
 */
fun Throwable.isSameRootCause(cause: Throwable?) =
        (cause != null) && (unwrap(cause) == unwrap(this))

/**
 * Returns the first provider of [loadProviders], or `null` if none is available.
 */
fun <T : Any?> loadFirstProvider(
    spiClass: Class<T>,
    candidateClasses: Iterable<Class<*>>,
    classLoader: ClassLoader?,
    priorityAccessor: PriorityAccessor<T>
): T? {
    val all: List<T> = loadProviders(spiClass, candidateClasses, classLoader, priorityAccessor)
    // The list arrives already sorted, so index 0 is the first entry in the sorted order from
    // loadProviders.
    return if (all.isEmpty()) null else all[0]
}

fun <T> loadProviders(
    spiClass: Class<T>,
    candidateClasses: Iterable<Class<*>>,
    classLoader: ClassLoader?,
    priorityAccessor: PriorityAccessor<T>
): List<T> {
    // Class.forName with initialize set to false only checks that the Android Application class
    // can be loaded; any failure means a non-Android runtime.
    val isAndroid: Boolean = try {
        Class.forName("android.app.Application", false, classLoader)
        true
    } catch (e: Exception) {
        false
    }
    val candidates: Iterable<T>
    if (isAndroid) {
        candidates = instantiateProviders(spiClass, candidateClasses)
    } else {
        // When the given class loader finds no provider, the search is repeated with
        // ServiceLoader's default loader, the thread context class loader.
        var providers = ServiceLoader.load(spiClass, classLoader)
        if (!providers.iterator().hasNext()) {
            providers = ServiceLoader.load(spiClass)
        }
        candidates = providers
    }
    val list: MutableList<T> = ArrayList()
    for (current in candidates) {
        if (!priorityAccessor.isAvailable(current)) {
            continue
        }
        list.add(current)
    }
    // Providers that report unavailable were dropped above; the rest are sorted in the reverse of
    // PriorityComparator's order and returned as a read-only list.
    Collections.sort(list, Collections.reverseOrder(PriorityComparator(priorityAccessor)))
    return Collections.unmodifiableList(list)
}


internal fun notImplemented(): Nothing = throw UnsupportedOperationException("Not implemented, should not be called")


/**
 * Reuses the owner document's parser when there is one; a detached node, or a document without a
 * parser, gets a new HTML parser.
 */
internal fun Node.parserFor(): org.jsoup.parser.Parser {
    val doc = ownerDocument()
    return if (doc != null && doc.parser() != null) doc.parser() else Parser(HtmlTreeBuilder())
}

/**
 * Calls the Callable synchronously. A null value completes the observer at once, a thrown or
 * mapper-null error becomes onError, and a non-null mapped source is subscribed to the observer
 * directly.
 */
fun <T> Any.callableToCompletable(
    func: Function<in T, out CompletableSource>,
    s: CompletableObserver
): Boolean {
    if (this !is Callable<*>) {
        return false
    }
    val source: CompletableSource?
    try {
        @Suppress("UNCHECKED_CAST")
        val value = call() as T
        if (value != null) {
            @Suppress("UNCHECKED_CAST")
            source =
                ObjectHelper.requireNonNull(func.apply(value), "The mapper returned a null CompletableSource")
        } else {
            source = null
        }
    } catch (ex: Throwable) {
        // throwIfFatal rethrows fatal errors; only non-fatal ones reach the observer as onError.
        Exceptions.throwIfFatal(ex)
        EmptyDisposable.error(ex, s)
        return true
    }
    if (source == null) {
        EmptyDisposable.complete(s)
    } else {
        source.subscribe(s)
    }
    return true
}

fun <T, R> Any.callableToMaybe(
    func: Function<in T, out MaybeSource<out R>>,
    s: Observer<in R>
): Boolean {
    if (this !is Callable<*>) {
        return false
    }
    val source: MaybeSource<out R>?
    try {
        @Suppress("UNCHECKED_CAST")
        val value = call() as T
        if (value != null) {
            @Suppress("UNCHECKED_CAST")
            source = ObjectHelper.requireNonNull(func.apply(value), "The mapper returned a null MaybeSource")
        } else {
            source = null
        }
    } catch (ex: Throwable) {
        Exceptions.throwIfFatal(ex)
        EmptyDisposable.error(ex, s)
        return true
    }
    if (source == null) {
        EmptyDisposable.complete(s)
    } else {
        // MaybeToObservable.create adapts the Observer so that it can subscribe to a MaybeSource.
        source.subscribe(MaybeToObservable.create(s))
    }
    return true
}

fun <T, R> Any.callableToSingle(
    func: Function<in T, out SingleSource<out R>>,
    s: Observer<in R>
): Boolean {
    if (this !is Callable<*>) {
        return false
    }
    val source: SingleSource<out R>?
    try {
        @Suppress("UNCHECKED_CAST")
        val value = call() as T
        if (value != null) {
            @Suppress("UNCHECKED_CAST")
            source = ObjectHelper.requireNonNull(func.apply(value), "The mapper returned a null SingleSource")
        } else {
            source = null
        }
    } catch (ex: Throwable) {
        Exceptions.throwIfFatal(ex)
        EmptyDisposable.error(ex, s)
        return true
    }
    if (source == null) {
        EmptyDisposable.complete(s)
    } else {
        // SingleToObservable.create adapts the Observer in the same way for a SingleSource; a null
        // Callable value still ends in onComplete.
        source.subscribe(SingleToObservable.create(s))
    }
    return true
}

/*
 * Collects small top-level helpers, mostly string building through StringBuilder chains or the +
 * operator, plus integer and float arithmetic, map, list and Ref creation, logging wrappers and
 * Parcel unwrapping. Each function stands alone, and there is no shared state. Because of
 * @JvmName, Java callers reach them as static methods of a class named StringHelper. Helpers that
 * take a StringBuilder append to that caller-owned builder, so its earlier contents stay at the
 * front of the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("StringHelper")

package app.util

import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.renderscript.Allocation
import androidx.renderscript.Element
import app.sdk.JsonSender
import app.sdk.json.JsonHelper
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzazk
import com.google.android.gms.measurement.internal.zzfl
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.FetchErrorUtils
import com.tonyodev.fetch2.fetch.FetchImpl
import com.tonyodev.fetch2core.Logger
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import org.json.JSONObject
import java.io.File
import java.lang.reflect.Type
import kotlin.jvm.internal.InlineMarker
import kotlin.jvm.internal.Ref

/**
 * Appends to the receiver itself, so text already in the builder comes before obj and value in the
 * returned string.
 */
fun StringBuilder.appendObjectThenString(obj: Any?, value: String) = append(obj).append(value).toString()

fun StringBuilder.appendTwoStrings(a: String, b: String) = append(a).append(b).toString()

fun StringBuilder.appendThreeStrings(a: String, b: String, c: String) = append(a).append(b).append(c).toString()

/**
 * sizeEstimate only sets the initial capacity; the builder still grows when the four strings are
 * longer.
 */
fun buildFour(sizeEstimate: Int, first: String, second: String, third: String, fourth: String): StringBuilder = StringBuilder(sizeEstimate).append(first).append(second).append(third).append(fourth)

fun buildOne(value: String): StringBuilder = StringBuilder().append(value)

fun buildInt(left: String, value: Int, right: String): StringBuilder = StringBuilder().append(left).append(value).append(right)

fun buildTwoInt(left: String, first: Int, middle: String, second: Int, right: String): StringBuilder = StringBuilder().append(left).append(first).append(middle).append(second).append(right)
fun buildTwo(left: String, right: String): StringBuilder = StringBuilder().append(left).append(right)

/**
 * Int arithmetic wraps on overflow; for example, with a hash of 10, value 2 and multiplier 3, the
 * result is 36.
 */
fun hashTimes(key: String, value: Int, multiplier: Int): Int = (key.hashCode() + value) * multiplier

fun buildThree(first: String, second: String, third: String): StringBuilder = StringBuilder().append(first).append(second).append(third)

/**
 * The new empty list is stored in the map under key, replacing any list already there, and the
 * same instance is returned so that callers can fill it in place.
 */
fun emptyListFor(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> = ArrayList<Any?>().also { map.put(key, it) }

fun MutableMap<Any?, Any?>.putEmptyList(key: Any?): ArrayList<Any?> = ArrayList<Any?>().also { this[key] = it }

/**
 * The builder is sized with initialCapacity; if both keys are equal, the second value is the one
 * kept.
 */
fun mapOfTwoPairs(initialCapacity: Int, first: String, firstValue: String, second: String, secondValue: String): Map<String, String> = UnmodifiableMapBuilder<String, String>(initialCapacity).put(first, firstValue).put(second, secondValue).build()

fun createIntRef(value: Any?): Ref.IntRef = Ref.IntRef()

fun createObjectRef(value: Any?): Ref.ObjectRef<Any?> = Ref.ObjectRef()

fun newJson(): JSONObject = JsonHelper.getInstance().getState().update().let { JSONObject() }

/**
 * Restores the canvas to saveCount between InlineMarker.finallyStart and InlineMarker.finallyEnd
 * with the given marker values.
 */
fun restoreCanvas(markerStart: Int, canvas: Canvas, saveCount: Int, markerEnd: Int) {
    InlineMarker.finallyStart(markerStart)
    canvas.restoreToCount(saveCount)
    InlineMarker.finallyEnd(markerEnd)
}

/**
 * Cancels the channel with the given throwable between the same pair of InlineMarker calls.
 */
fun cancelChannel(markerStart: Int, channel: ReceiveChannel<*>, throwable: Throwable?, markerEnd: Int) {
    InlineMarker.finallyStart(markerStart)
    channel.cancelConsumed(throwable)
    InlineMarker.finallyEnd(markerEnd)
}

/**
 * Passes the message along the chain zzat(), zzb(), zza(message); logDebug and logWarning differ
 * only in the middle call.
 */
fun zzfl.logInfo(message: String) {
    this.zzat().zzb().zza(message)
}

fun bundleOf(key: String, value: String): Bundle = Bundle().apply { putString(key, value) }

fun zzfl.logDebug(message: String) {
    this.zzat().zzk().zza(message)
}

fun zzfl.logWarning(value: String) {
    this.zzat().zze().zza(value)
}

fun logDownload(prefix: String, download: Download, logger: Logger) {
    logger.d(prefix + download)
}

/**
 * The fragment's text is appended to the receiver, and the whole builder contents are logged, so
 * any text already in the builder forms the start of the log line.
 */
fun StringBuilder.logFragment(fragment: Fragment, tag: String) {
    append(fragment)
    Log.d(tag, toString())
}

fun StringBuilder.appendThreeWithChar(first: String, separator: Char, second: String) {
    append(first)
    append(separator)
    append(second)
}

fun StringBuilder.appendFour(first: String, second: String, third: String, fourth: String) {
    append(first)
    append(second)
    append(third)
    append(fourth)
}

/**
 * Maps value linearly; for example, value 7, left 2, scale 3 and right 1 gives (7-2)*3+1 = 16.
 */
fun progress(value: Int, left: Int, scale: Int, right: Int): Int = (value - left) * scale + right

/**
 * Puts the flag on this object, but the payload passed to sender.prepare is the JSONObject that is
 * sent.
 */
fun JSONObject.setBoolAndSend(name: String, value: Boolean, sender: JsonSender, payload: JSONObject) {
    JsonHelper.putBoolean(this, name, value)
    sender.prepare(payload).send()
}

fun progress(value: Float, left: Float, scale: Float, right: Float): Float = (value - left) * scale + right

fun Allocation.compatible(element: Element): Boolean = type.element.isCompatible(element)

/**
 * Counts from the end, one-based: index 1 returns the last element, and index 0 or an index above
 * size throws IndexOutOfBoundsException.
 */
fun List<*>.fromEnd(index: Int): Any? = this[size - index]

/**
 * Passes the message and throwable to zzazk.zzc, then returns a new RemoteException that carries
 * neither.
 */
fun createRemoteException(message: String, throwable: Throwable): RemoteException {
    zzazk.zzc(message, throwable)
    return RemoteException()
}

fun buildIntString(sizeEstimate: Int, prefix: String, value: Int): String = StringBuilder(sizeEstimate).append(prefix).append(value).toString()

/**
 * Recycles the Parcel after reading the binder, so the caller must not use source again
 * afterwards.
 */
fun unwrapBinder(source: Parcel): IObjectWrapper {
    val result = IObjectWrapper.Stub.asInterface(source.readStrongBinder())
    source.recycle()
    return result
}

fun buildMixedFour(sizeEstimate: Int, prefix: String, middleValue: Int, suffix: String, lastValue: Int): String = StringBuilder(sizeEstimate).append(prefix).append(middleValue).append(suffix).append(lastValue).toString()

/**
 * Appends the namespace and suffix to the caller's builder, logs the text with the exception, and
 * maps the exception's message to a Fetch Error.
 */
fun error(fetch: FetchImpl, builder: StringBuilder, suffix: String, logger: Logger, throwable: Exception): com.tonyodev.fetch2.Error {
    builder.append(fetch.namespace)
    builder.append(suffix)
    logger.e(builder.toString(), throwable)
    return FetchErrorUtils.getErrorFromMessage(throwable.message)
}

fun buildPair(sizeEstimate: Int, first: String, second: String): String = StringBuilder(sizeEstimate).append(first).append(second).toString()

fun CharSequence.charAccess(index: Int, transform: (Char) -> Any?): Any? = transform(get(index))

fun buildThree(sizeEstimate: Int, first: String, second: String, third: String): String = StringBuilder(sizeEstimate).append(first).append(second).append(third).toString()

fun buildFourString(sizeEstimate: Int, first: String, second: String, third: String, fourth: String): String = StringBuilder(sizeEstimate).append(first).append(second).append(third).append(fourth).toString()

/**
 * Returns the number of children currently attached to the RecyclerView.
 */
private fun RecyclerView.v(): Int = childCount

fun appendViewsCount(view: RecyclerView, builder: StringBuilder): String {
    builder.append(view.v())
    return builder.toString()
}

/**
 * The class's simple name is appended twice, before first and before second.
 */
fun appendClassChain(clazz: Class<*>, builder: StringBuilder, first: String, second: String): String {
    builder.append(clazz.simpleName)
    builder.append(first)
    builder.append(clazz.simpleName)
    builder.append(second)
    return builder.toString()
}

fun String.withNumber(value: Int): String = this + value

fun String.withNumberAndText(value: Int, suffix: String): String = this + value + suffix

/**
 * Integer division truncates before the offset is added; for example, value 7, multiplier 3,
 * divisor 2 and offset 1 gives 21/2 = 10, plus 1 = 11.
 */
fun scale(value: Int, multiplier: Int, divisor: Int, offset: Int): Int = value * multiplier / divisor + offset

fun String.withNumberTextNumber(value: Int, middle: String, tail: Int): String = this + value + middle + tail

fun String.withLong(value: Long): String = this + value

fun String.withUri(uri: Uri): String = this + uri

fun String.withSuffixAndFragment(fragment: Fragment, suffix: String): String = this + fragment + suffix

fun String.withFile(value: File): String = this + value

@JvmName("concatObject")
fun String.withObject(value: Any?): String = this + value

fun String.withValue(value: String): String = this + value

fun String.withTwo(second: String, third: String): String = this + second + third

fun String.withType(type: Type): String = this + type

fun StringBuilder.appendNumberAndChar(first: Int, second: Char): String = append(first).append(second).toString()

/**
 * A null receiver becomes the string "null", so null with saving 2 gives 4 + 2 = 6.
 */
fun String?.lengthWithSaving(saving: Int): Int = this.toString().length + saving

fun StringBuilder.appendNumberAndString(value: Int, suffix: String): String = append(value).append(suffix).toString()

fun StringBuilder.appendLongAndString(value: Long, suffix: String): String = append(value).append(suffix).toString()

// Calls helpers that the Kotlin runtime and kotlinx.coroutines only publish for inlined code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.graphics.Canvas
import android.net.Uri
import android.os.Parcel
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.fragment.WxParam
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlin.KotlinNothingValueException
import kotlin.Pair
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

internal fun noImpl(): KotlinNothingValueException {
    kotlinx.coroutines.flow.noImpl()
    return KotlinNothingValueException()
}

/**
 * LatLng clamps latitude to -90..90 and wraps longitude, so (95.0, 190.0) becomes 90.0, -170.0;
 * name is the pair's first element.
 */
internal fun toLatLngPair(lat: Double, lng: Double, name: String): Pair<String, LatLng> {
    return name to LatLng(lat, lng)
}

/**
 * throwOnFailure rethrows a failed result's exception before any holder exists; a success value is
 * dropped and the IntRef starts at 0.
 */
internal fun createIntRef(result: Result<Any?>): Ref.IntRef {
    result.throwOnFailure()
    return Ref.IntRef()
}

/**
 * Same check; the ObjectRef's element starts null.
 */
internal fun createObjectRef(result: Result<Any?>): Ref.ObjectRef<Any?> {
    result.throwOnFailure()
    return Ref.ObjectRef()
}

// The first and last arguments are inline finally markers and carry no data.
internal fun restoreCanvas(save: Int, canvas: Canvas, restoreCount: Int, endMarker: Int) {
    // Pops saved states until the canvas save count equals restoreCount.
    canvas.restoreToCount(restoreCount)
}

// The first and last arguments are inline finally markers and carry no data.
internal fun cancelChannelConsumed(save: Int, channel: ReceiveChannel<*>, cause: Throwable?, endMarker: Int) {
    channel.cancelConsumed(cause)
}

/**
 * No separator is added, so "count=" and 3 log "count=3"; tag comes last here but first for Log.d.
 */
internal fun logDebug(message: String, value: Int, tag: String) {
    Log.d(tag, message + value)
}

internal fun appendAll(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

/**
 * Capacity only presizes the buffer: capacity 2 with "id" and 42 still yields "id42".
 */
internal fun concatWithCapacity(capacity: Int, text: String, value: Int): String =
    StringBuilder(capacity).append(text).append(value).toString()

/**
 * The callback receives a Result whose exceptionOrNull is this exception.
 */
internal fun <T> resumeWithFailure(exception: Throwable, callback: Function1<Result<T>, Unit>) {
    callback.invoke(Result.failure(exception))
}

// message is the text used when the flag value is unexpectedly null.
internal fun getBooleanFlag(field: Flags.BooleanFlagField, flags: Int, message: String): Boolean {
    return field.get(flags)
}

/**
 * Returns the builder's whole text, including anything appended earlier.
 */
internal fun appendViewText(view: RecyclerView, builder: StringBuilder): String {
    builder.append(view)
    return builder.toString()
}

internal fun concatInt(text: String, value: Int): String = text + value

internal fun concatIntBetween(prefix: String, value: Int, suffix: String): String = prefix + value + suffix

internal fun concatLong(text: String, value: Long): String = text + value

internal fun concatUri(text: String, uri: Uri): String = text + uri

/**
 * With t 3, coeffA 1, coeffB 2 and coeffC 5, the result is (3 - 1) * 2 + 5 = 9.
 */
internal fun scaleOffset(t: Float, coeffA: Float, coeffB: Float, coeffC: Float): Float =
    (t - coeffA) * coeffB + coeffC

/**
 * Overflow wraps silently; "a" hashes to 97, so offset 3 and multiplier 31 give (97 + 3) * 31 =
 * 3100.
 */
internal fun hashMix(text: String, offset: Int, multiplier: Int): Int = (text.hashCode() + offset) * multiplier

internal fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String = prefix + fragment + suffix

/**
 * A null value appears as "null".
 */
internal fun concatObject(text: String, value: Any?): String = text + value

internal fun concatStrings(first: String, second: String): String = first + second

internal fun concatThreeStrings(first: String, second: String, third: String): String = first + second + third

/**
 * Returns the builder's full contents, not just the appended part, and the builder keeps that
 * text.
 */
internal fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

internal fun appendIntString(builder: StringBuilder, value: Int, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

// message is the text used when the formatted result is unexpectedly null.
internal fun formatArgs(args: Array<Any?>, count: Int, format: String, message: String): String {
    // copyOf(count) truncates or pads with nulls: three args with count 2 pass only two, so a
    // third specifier throws MissingFormatArgumentException. The default locale applies.
    val sliced = args.copyOf(count)
    return String.format(format, *sliced)
}

// message is the text used when the formatted result is unexpectedly null.
internal fun formatLocaleArgs(args: Array<Any?>, count: Int, locale: Locale, format: String, message: String): String {
    // Under Locale.GERMANY, "%.1f" with 1.5 yields "1,5".
    val sliced = args.copyOf(count)
    return String.format(locale, format, *sliced)
}

internal fun newBuilderWithChar(first: Char) = StringBuilder().append(first)

internal fun newBuilderWithString(text: String) = StringBuilder().append(text)

/**
 * Returns the builder itself so callers can keep appending.
 */
internal fun newBuilderWithIntString(prefix: String, value: Int, suffix: String) = StringBuilder().append(prefix).append(value).append(suffix)

internal fun newBuilderWithTwoStrings(first: String, second: String) = StringBuilder().append(first).append(second)

internal fun newBuilderWithThreeStrings(first: String, second: String, third: String) = StringBuilder().append(first).append(second).append(third)

internal fun newBuilderWithMarker(prefix: String, marker: SimpleTypeMarker, suffix: String) = StringBuilder().append(prefix).append(marker).append(suffix)

internal fun appendStringChar(builder: StringBuilder, text: String, suffix: Char): String {
    builder.append(text)
    builder.append(suffix)
    return builder.toString()
}

internal fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

internal fun readBinderWrapper(parcel: Parcel): IObjectWrapper {
    // asInterface gives the local object for an in-process binder, otherwise a proxy.
    val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
    // Recycling after the read returns the parcel to the pool, so the caller must not use it
    // afterwards.
    parcel.recycle()
    return wrapper
}

internal fun appendThreeStrings(builder: StringBuilder, first: String, second: String, third: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

/**
 * A standard list prints as [1, 2], so on an empty builder with ';' this returns "[1, 2];".
 */
internal fun appendListChar(builder: StringBuilder, list: List<*>, suffix: Char): String {
    builder.append(list)
    builder.append(suffix)
    return builder.toString()
}

internal fun appendParamChar(builder: StringBuilder, param: WxParam, suffix: Char): String {
    builder.append(param)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Null text appends as "null", so with ':' it adds "null:".
 */
internal fun appendNullableChar(builder: StringBuilder, text: String?, suffix: Char): String {
    builder.append(text)
    builder.append(suffix)
    return builder.toString()
}

/**
 * For a String, an index outside 0 until length throws before function runs.
 */
internal fun invokeWithCharAt(sequence: CharSequence, index: Int, function: Function1<Char, Any?>): Any? {
    return function.invoke(sequence[index])
}

/**
 * Replaces any list already under key. The returned list is the stored instance, so adding to it
 * updates the map, and an existing key keeps its insertion position.
 */
internal fun putNewLinkedList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val value = ArrayList<Any?>()
    map.put(key, value)
    return value
}

/**
 * The same replacement rule applies to any MutableMap; iteration order follows the map's own type.
 */
internal fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val value = ArrayList<Any?>()
    map.put(key, value)
    return value
}

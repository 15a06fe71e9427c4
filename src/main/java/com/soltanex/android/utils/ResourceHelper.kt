package com.soltanex.android.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.soltanex.android.utils.extensions.primaryLocale
import java.util.Locale

/**
 * Looks resources up through the application context kept by initialize, so code without a
 * context of its own (objects, models, formatters) can read strings, colours and drawables.
 */
@SuppressLint("StaticFieldLeak")
object ResourceHelper {

    // The application context only, so no activity is kept alive.
    private var context: Context? = null

    /**
     * Called once from the application's onCreate. Until then every lookup gives its empty value.
     */
    fun initialize(inContext: Context) {
        context = inContext.applicationContext ?: inContext
    }

    fun appContext(): Context? = context

    /**
     * The locale of the app's current configuration, or the JVM default before initialize.
     */
    @SuppressLint("NewApi")
    fun primaryLocale(): Locale = context?.primaryLocale() ?: Locale.getDefault()

    fun getStringById(inResId: Int): String? {
        val context = context ?: return null
        return try {
            context.getString(inResId)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    /**
     * The string resource with the given name, or null when there is none.
     */
    fun getStringByName(inName: String): String? {
        val resId = getResourceIdByName(inName, "string")
        if (resId == 0) return null
        return getStringById(resId)
    }

    /**
     * The string resource with the given name, or inDefaultValue when there is none.
     */
    fun getStringByName(inName: String, inDefaultValue: String): String? {
        return getStringByName(inName) ?: inDefaultValue
    }

    /**
     * The id of the named resource of the given type ("string", "drawable", "style"...) in the
     * app's package, or 0 when there is none.
     */
    @SuppressLint("DiscouragedApi")
    fun getResourceIdByName(inName: String, inType: String): Int {
        val context = context ?: return 0
        if (inName.isEmpty()) return 0
        return context.resources.getIdentifier(inName, inType, context.packageName)
    }

    fun getDrawableId(inName: String): Int = getResourceIdByName(inName, "drawable")

    fun getDrawableById(inResId: Int): Drawable? {
        val context = context ?: return null
        return try {
            ContextCompat.getDrawable(context, inResId)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    /**
     * The colour with the given id in the current theme's configuration, or 0 when there is none.
     */
    fun getColor(inResId: Int): Int {
        val context = context ?: return 0
        return try {
            ContextCompat.getColor(context, inResId)
        } catch (e: Resources.NotFoundException) {
            0
        }
    }

    fun getColorStateList(inResId: Int): ColorStateList? {
        val context = context ?: return null
        return try {
            ContextCompat.getColorStateList(context, inResId)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    /**
     * The attribute values of a view's AttributeSet for the given styleable; the caller recycles
     * the array (see getResourceIdFromStyledAttribute).
     */
    fun getStyledAttributes(inAttrs: AttributeSet?, inStyleable: IntArray): TypedArray? {
        val context = context ?: return null
        if (inAttrs == null) return null
        return context.obtainStyledAttributes(inAttrs, inStyleable)
    }

    /**
     * The resource id held at inIndex, or 0 when the attribute is not set. With inRecycle the
     * array is recycled after the read and must not be used again.
     */
    fun getResourceIdFromStyledAttribute(inTypedArray: TypedArray, inIndex: Int, inRecycle: Boolean): Int {
        val resId = inTypedArray.getResourceId(inIndex, 0)
        if (inRecycle) inTypedArray.recycle()
        return resId
    }

    /**
     * The view under inView whose id is named inName (android:id="@+id/inName"), or null.
     */
    fun findViewByName(inView: View?, inName: String): View? {
        val view = inView ?: return null
        val resId = getResourceIdByName(inName, "id")
        if (resId == 0) return null
        return view.findViewById(resId)
    }
}

package com.soltanex.android.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object BitmapHelper {

    /**
     * A new mutable bitmap, or null for an empty size or when memory runs out.
     */
    fun createBitmap(inWidth: Int, inHeight: Int, inConfig: Bitmap.Config): Bitmap? {
        if (inWidth <= 0 || inHeight <= 0) return null
        return try {
            Bitmap.createBitmap(inWidth, inHeight, inConfig)
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    /**
     * Draws the view as it is laid out now into a bitmap and hands it to the callback before
     * returning; a view that has no size yet gives null.
     */
    fun takeScreenshot(inView: View, inCallback: (Bitmap?) -> Unit) {
        val bitmap = createBitmap(inView.width, inView.height, Bitmap.Config.ARGB_8888)
        if (bitmap != null) {
            inView.draw(Canvas(bitmap))
        }
        inCallback(bitmap)
    }
}

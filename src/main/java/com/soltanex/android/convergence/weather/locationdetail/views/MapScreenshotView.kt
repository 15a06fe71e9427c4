/*
 * Draws a stored map snapshot with an overlay bitmap layered on top of it. Both are stretched into
 * a rectangle that has the snapshot's size and sits at the view's top-left corner. Until
 * acceptBitmaps has run, onDraw draws nothing.
 */
package com.soltanex.android.convergence.weather.locationdetail.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class MapScreenshotView : View {
  constructor(context: Context) : super(context)
  constructor(context: Context, inAttrs: AttributeSet) : super(context, inAttrs)

  private var mapScreenshot: Bitmap? = null
  private var overlay: Bitmap? = null

  fun acceptBitmaps(mapScreenshot: Bitmap, overlay: Bitmap) {
    // Immutable copies are kept, so later changes to the caller's bitmaps do not reach this view.
    this.mapScreenshot = mapScreenshot.copy(mapScreenshot.config, false)
    this.overlay = overlay.copy(overlay.config, false)
  }

  private val paint = Paint()

  @SuppressLint("DrawAllocation")
  override fun onDraw(canvas: Canvas) {
    val width = mapScreenshot?.width ?: 0
    val height = mapScreenshot?.height ?: 0
    // The overlay is scaled to the snapshot's size. Example: a 200x100 overlay over a 400x200
    // snapshot is drawn at twice its size.
    val dest = Rect(0, 0, width, height)

    mapScreenshot?.let { mapScreenshot ->
      val original = Rect(0, 0, mapScreenshot.width, mapScreenshot.height)
      canvas.drawBitmap(mapScreenshot, original, dest, paint)
    }

    overlay?.let { overlay ->
      val original = Rect(0, 0, overlay.width, overlay.height)
      canvas.drawBitmap(overlay, original, dest, paint)
    }
  }
}

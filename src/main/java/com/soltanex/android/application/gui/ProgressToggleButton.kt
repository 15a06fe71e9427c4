/*
 * An image toggle button that draws a circular progress ring over its image while both progress
 * and progressMax are non-zero. onSizeChanged fits a centred square into the padded view, derives
 * three concentric rects from it and configures the paints. onDraw then draws full circles plus a
 * dark arc whose sweep is progress out of progressMax, starting at the top. A global layout
 * listener, kept to a single registration across attach and detach, invalidates the view on every
 * layout pass. Setting the checked or pressed state hides the progressBar when one has been
 * assigned.
 */
package com.soltanex.android.application.gui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar

class ProgressToggleButton : ImageToggleButton {

    // Redraws the progress ring whenever the layout changes
    internal val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        invalidate()
    }

    /**
     * Width in pixels of the dark arc stroke; innerRect is inset from the square by this amount.
     */
    private var strokeWidth: Int = 0
    /**
     * Width of the light full circle; progressRect and ringRect sit half of it inside and outside
     * innerRect.
     */
    private var progressStrokeWidth: Int = 0
    private var trackColor: Int = 0
    private var progressColor: Int = 0
    private var ringColor: Int = 0

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var topOffset: Int = 0
    private var bottomOffset: Int = 0
    private var rightOffset: Int = 0
    private var leftOffset: Int = 0
    private var trackPaint: Paint = Paint()
    private var fillPaint: Paint = Paint()
    private var progressPaint: Paint = Paint()
    private var ringPaint: Paint = Paint()
    private var innerRect: RectF = RectF()
    private var ringRect: RectF = RectF()
    private var progressRect: RectF = RectF()

    internal var progressBar: ProgressBar? = null

    /**
     * Zero in either field means no ring is drawn; see onDraw.
     */
    private var progress: Int = 0
    private var progressMax: Int = 0

    constructor(inContext: Context) : super(inContext) {

        initDefaults()
    }

    constructor(inContext: Context, inAttrs: AttributeSet) : super(inContext, inAttrs) {

        initDefaults()
    }

    private fun initDefaults() {

        // Registered here and, after a removal, again on attach, so the same listener is never
        // added twice.
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        viewWidth = 0
        viewHeight = 0
        strokeWidth = 10
        progressStrokeWidth = 10
        topOffset = 5
        bottomOffset = 5
        rightOffset = 5
        leftOffset = 5

        // Semi-transparent colours in ARGB form: dark for the arc and the rings, light for the
        // full circle underneath the arc.
        trackColor = 0xaa000000.toInt()
        ringColor = 0xaa000000.toInt()
        progressColor = 0xaadddddd.toInt()

        trackPaint = Paint()
        fillPaint = Paint()
        progressPaint = Paint()
        ringPaint = Paint()

        innerRect = RectF()
        ringRect = RectF()
        progressRect = RectF()

        progress = defaultProgress
        progressMax = defaultProgress
    }

    //-------------------------------------------------------------------------
    //region - Public

    fun clearProgress() {

        progress = defaultProgress
        progressMax = defaultProgress

        invalidate()
    }

    //endregion

    //-------------------------------------------------------------------------
    //region - (Override) - ProgressToggleButton

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With either value at defaultProgress, only the image is drawn; this also keeps
        // progressMax from being zero in the division below.
        if (progress != defaultProgress && progressMax != defaultProgress) {

            // A start of 360 and a sweep of 360 draw each oval as a full circle: the light circle
            // on innerRect, then hairline rings on the outer and inner edges of its stroke.
            canvas.drawArc(innerRect, 360.0f, 360.0f, false, fillPaint)
            canvas.drawArc(innerRect, 360.0f, 360.0f, false, progressPaint)
            canvas.drawArc(ringRect, 360.0f, 360.0f, false, ringPaint)
            canvas.drawArc(progressRect, 360.0f, 360.0f, false, ringPaint)

            val percentPerDegree: Float
            percentPerDegree = 360.0f / progressMax

            // Starts at -90 degrees, the top, and sweeps clockwise. For example, progressMax 100
            // and progress 25 give 3.6 * 25 = 90 degrees, a quarter circle. A sweep of 360 or more
            // draws the full circle, and a negative progress sweeps anticlockwise.
            canvas.drawArc(innerRect, -90.0f, progress * percentPerDegree, false, trackPaint)
        }
    }

    override fun onSizeChanged(inWidth: Int, inHeight: Int, inOldWidth: Int, inOldHeight: Int) {
        super.onSizeChanged(inWidth, inHeight, inOldWidth, inOldHeight)

        viewWidth = inWidth
        viewHeight = inHeight

        // Centres a square of the smaller side. For 200 x 120 with no padding, leftOver is 80 and
        // leftOver2 is 0, so 40 is added to the left and right offsets and nothing to the top and
        // bottom.
        val smallSide = Math.min(inWidth, inHeight)
        val leftOver = viewWidth - smallSide
        val leftOver2 = viewHeight - smallSide

        topOffset = paddingTop + leftOver2 / 2
        bottomOffset = paddingBottom + leftOver2 / 2
        leftOffset = paddingLeft + leftOver / 2
        rightOffset = paddingRight + leftOver / 2

        // These shadow the fields. Continuing the 200 x 120 example with strokeWidth 10, innerRect
        // runs from 50,10 to 150,110, a 100 x 100 square. progressRect lies 5 pixels inside it and
        // ringRect 5 pixels outside, half of progressStrokeWidth either way.
        val viewWidth = this.width
        val viewHeight = this.height

        // Rect for surrounding stroke
        innerRect = RectF((leftOffset + strokeWidth).toFloat(),
                (topOffset + strokeWidth).toFloat(),
                (viewWidth - rightOffset - strokeWidth).toFloat(),
                (viewHeight - bottomOffset - strokeWidth).toFloat())

        // Rect for progress indicator arc
        progressRect = RectF(innerRect.left + progressStrokeWidth / 2.0f + 0,
                innerRect.top + progressStrokeWidth / 2.0f + 0,
                innerRect.right - progressStrokeWidth / 2.0f - 0,
                innerRect.bottom - progressStrokeWidth / 2.0f - 0)

        // Rect for outer ring
        ringRect = RectF(innerRect.left - progressStrokeWidth / 2.0f - 0,
                innerRect.top - progressStrokeWidth / 2.0f - 0,
                innerRect.right + progressStrokeWidth / 2.0f + 0,
                innerRect.bottom + progressStrokeWidth / 2.0f + 0)

        // The paints take their colours and widths only here, so later changes to the colour or
        // width fields show only after the next size change.
        trackPaint.color = trackColor
        trackPaint.isAntiAlias = true
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeWidth = strokeWidth.toFloat()

        progressPaint.color = progressColor
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = progressStrokeWidth.toFloat()

        fillPaint.color = Color.TRANSPARENT
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL

        ringPaint.color = ringColor
        ringPaint.isAntiAlias = true
        ringPaint.style = Paint.Style.STROKE
        // A stroke width of 0 draws a hairline one pixel wide.
        ringPaint.strokeWidth = 0.0f

        invalidate()
    }

    /**
     * super.setChecked goes through setPressed, so the override below has already run once by the
     * time this one hides the progressBar.
     */
    override fun setChecked(isChecked: Boolean) {
        super.setChecked(isChecked)

        if (progressBar != null) {

            progressBar?.visibility = View.INVISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Removing first keeps a single registration, because initDefaults has already added the
        // same listener.
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {

        // Removed before the parent detach, so the observer no longer refers to this view
        // afterwards.
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)

        super.onDetachedFromWindow()
    }

    override fun setPressed(isPressed: Boolean) {
        super.setPressed(isPressed)

        if (progressBar != null) {

            progressBar?.visibility = View.INVISIBLE
        }
    }

    //endregion

    //-------------------------------------------------------------------------
    //region - Public


    fun setProgress(inProgress: Int) {

        // Not clamped: a value above progressMax draws the full circle, and 0 hides the ring.
        val toProgress = inProgress
        progress = toProgress

        invalidate()
    }

    fun setProgressMax(inProgressMax: Int) {

        // Zero hides the ring; other values set how many progress units make a full circle.
        progressMax = inProgressMax

        invalidate()
    }

    //endregion

    //-------------------------------------------------------------------------
    //region - Class - Constants

    companion object {

        /**
         * Zero, which onDraw treats as nothing to show for both progress and progressMax.
         */
        val defaultProgress = 0
    }

    //endregion
}

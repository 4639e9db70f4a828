package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.abs

/*
 * Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, which this
 * build can't reach): draws each data set's line (straight or cubic), its fill under the line (the set's
 * drawable, else its colour at its alpha), the x axis' labels from its formatter, the description, and the
 * marker over a touched point; animateX reveals the line from left to right with the easing given.
 */
class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * The legend and both y axes are only held for setup: onDraw never reads them, so unlike
     * MPAndroidChart no legend, y-axis labels or grid lines are drawn.
     */
    val legend = Legend()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val description = Description()
    var marker: MarkerView? = null
    var data: LineData? = null
        set(value) {
            field = value
            highlighted = null
            invalidate()
        }

    private var noDataText = "No chart data available."
    private var touchEnabled = true
    /**
     * The flag is stored but nothing reads it; unlike MPAndroidChart, this chart never zooms or
     * drags on a pinch.
     */
    private var pinchZoom = false
    private var phaseX = 1f
    private var highlighted: Pair<Entry, Highlight>? = null
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 10f * resources.displayMetrics.scaledDensity
    }

    fun setNoDataText(text: String) {
        noDataText = text
        invalidate()
    }

    fun setTouchEnabled(enabled: Boolean) { touchEnabled = enabled }

    fun setPinchZoom(enabled: Boolean) { pinchZoom = enabled }

    fun animateX(durationMillis: Int, easing: Easing.EasingFunction) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            interpolator = easing
            addUpdateListener { phaseX = it.animatedValue as Float; invalidate() }
        }.start()
    }

    private fun entries(): List<Entry> = data?.dataSets?.flatMap { it.values }.orEmpty()

    private fun xMin() = entries().minOfOrNull { it.x } ?: 0f
    private fun xMax() = if (xAxis.axisMaximum.isNaN()) entries().maxOfOrNull { it.x } ?: 1f else xAxis.axisMaximum
    private fun labelSpace() = if (xAxis.isEnabled && xAxis.isDrawLabelsEnabled) textPaint.textSize * 2 else 0f

    private fun px(x: Float): Float {
        val span = (xMax() - xMin()).takeIf { it > 0f } ?: 1f
        return paddingLeft + (x - xMin()) / span * (width - paddingLeft - paddingRight)
    }

    private fun py(y: Float, yMin: Float, yMax: Float): Float {
        val span = (yMax - yMin).takeIf { it > 0f } ?: 1f
        val top = paddingTop.toFloat()
        val bottom = height - paddingBottom - labelSpace()
        return bottom - (y - yMin) / span * (bottom - top)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val all = entries()
        if (all.isEmpty()) {
            if (noDataText.isNotEmpty()) {
                canvas.drawText(noDataText, (width - textPaint.measureText(noDataText)) / 2f, height / 2f, textPaint)
            }
            return
        }
        // The y range is exactly the data's minimum and maximum, without the extra space above and
        // below that MPAndroidChart's y axes add by default.
        val yMin = all.minOf { it.y }
        val yMax = all.maxOf { it.y }
        val bottom = height - paddingBottom - labelSpace()
        data?.dataSets?.forEach { set -> drawSet(canvas, set, yMin, yMax, bottom) }
        if (xAxis.isEnabled && xAxis.isDrawLabelsEnabled) drawXLabels(canvas)
        if (description.isEnabled && description.text.isNotEmpty()) {
            canvas.drawText(description.text, width - paddingRight - textPaint.measureText(description.text), bottom, textPaint)
        }
        val marker = marker
        val touched = highlighted
        if (marker != null && touched != null) {
            marker.draw(canvas, px(touched.first.x), py(touched.first.y, yMin, yMax))
        }
    }

    private fun drawSet(canvas: Canvas, set: LineDataSet, yMin: Float, yMax: Float, bottom: Float) {
        val shown = set.values.take(maxOf(1, (set.values.size * phaseX).toInt()))
        val path = Path()
        shown.forEachIndexed { i, e ->
            val x = px(e.x)
            val y = py(e.y, yMin, yMax)
            if (i == 0) {
                path.moveTo(x, y)
            } else {
                val prev = shown[i - 1]
                val prevX = px(prev.x)
                val prevY = py(prev.y, yMin, yMax)
                when (set.mode) {
                    // Both Bezier modes use the midpoint x as the control point, and no cubic
                    // intensity is applied, unlike MPAndroidChart's cubic mode.
                    LineDataSet.Mode.CUBIC_BEZIER, LineDataSet.Mode.HORIZONTAL_BEZIER -> {
                        val midX = (prevX + x) / 2f
                        path.cubicTo(midX, prevY, midX, y, x, y)
                    }
                    LineDataSet.Mode.STEPPED -> { path.lineTo(x, prevY); path.lineTo(x, y) }
                    LineDataSet.Mode.LINEAR -> path.lineTo(x, y)
                }
            }
        }
        if (set.isDrawFilledEnabled) {
            val fill = Path(path).apply {
                lineTo(px(shown.last().x), bottom)
                lineTo(px(shown.first().x), bottom)
                close()
            }
            val drawable = set.fillDrawable
            if (drawable != null) {
                val save = canvas.save()
                canvas.clipPath(fill)
                drawable.setBounds(paddingLeft, paddingTop, width - paddingRight, bottom.toInt())
                drawable.draw(canvas)
                canvas.restoreToCount(save)
            } else {
                fillPaint.color = set.fillColor
                fillPaint.alpha = set.fillAlpha and 0xFF
                canvas.drawPath(fill, fillPaint)
            }
        }
        linePaint.color = set.color
        linePaint.strokeWidth = set.lineWidth * resources.displayMetrics.density
        // Only the line is drawn: no circle marks each entry and no value text is shown, though
        // MPAndroidChart draws both by default.
        canvas.drawPath(path, linePaint)
    }

    private fun drawXLabels(canvas: Canvas) {
        val formatter = xAxis.valueFormatter
        // The count is fixed at five evenly spaced labels; MPAndroidChart places them from the
        // axis' label count and granularity.
        val count = 4
        val y = height - paddingBottom - textPaint.textSize / 2f
        for (i in 0..count) {
            val value = xMin() + (xMax() - xMin()) * i / count
            val label = formatter?.getFormattedValue(value) ?: value.toString()
            val x = (px(value) - textPaint.measureText(label) / 2f).coerceIn(0f, maxOf(0f, width - textPaint.measureText(label)))
            canvas.drawText(label, x, y, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled) return false
        val all = entries()
        if (all.isEmpty()) return false
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            val nearest = all.minByOrNull { abs(px(it.x) - event.x) } ?: return false
            val dataSetIndex = data?.dataSets?.indexOfFirst { nearest in it.values } ?: 0
            val highlight = Highlight(nearest.x, nearest.y, dataSetIndex)
            highlighted = nearest to highlight
            marker?.refreshContent(nearest, highlight)
            invalidate()
        }
        return true
    }
}

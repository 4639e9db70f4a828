package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/*
 * Stand-in for MPAndroidChart's MarkerView (JitPack only): a layout shown over the touched point of the
 * chart; a subclass fills it in refreshContent.
 */
open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context) {
    init {
        LayoutInflater.from(context).inflate(layoutResource, this)
    }

    open fun refreshContent(e: Entry, highlight: Highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /** Draws the marker centred above the point (posX, posY). */
    open fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val save = canvas.save()
        canvas.translate(posX - width / 2f, posY - height)
        draw(canvas)
        canvas.restoreToCount(save)
    }
}

package com.github.mikephil.charting.data

import android.graphics.drawable.Drawable

/*
 * Stand-in for MPAndroidChart's data classes (JitPack only): a point, a line's points with how it is drawn,
 * and the lines of a chart, with only the members the rates' chart sets.
 */
open class Entry(val x: Float, val y: Float)

class LineDataSet(values: List<Entry>, val label: String) {
    enum class Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    val values: List<Entry> = values.sortedBy { it.x }
    var lineWidth: Float = 1f
    var fillAlpha: Int = 85
    var fillColor: Int = 0xFF8CEAFF.toInt()
    var fillDrawable: Drawable? = null
    var color: Int = 0xFF8CEAFF.toInt()
    var mode: Mode = Mode.LINEAR
    var isDrawValuesEnabled = true
        private set
    var isDrawFilledEnabled = false
        private set
    var isDrawCirclesEnabled = true
        private set

    fun setDrawValues(enabled: Boolean) { isDrawValuesEnabled = enabled }
    fun setDrawFilled(enabled: Boolean) { isDrawFilledEnabled = enabled }
    fun setDrawCircles(enabled: Boolean) { isDrawCirclesEnabled = enabled }
}

class LineData(vararg dataSets: LineDataSet) {
    val dataSets: List<LineDataSet> = dataSets.toList()
    val entryCount: Int get() = dataSets.sumOf { it.values.size }
}

package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

/*
 * Stand-in for MPAndroidChart's chart components (JitPack only): legend, axes and description, with the
 * settings the rates' chart makes; the chart view (charts.LineChart) draws by them.
 */
abstract class ComponentBase {
    var isEnabled: Boolean = true
}

class Legend : ComponentBase() {
    enum class LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    enum class LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    enum class LegendOrientation { HORIZONTAL, VERTICAL }

    var verticalAlignment = LegendVerticalAlignment.BOTTOM
    var horizontalAlignment = LegendHorizontalAlignment.LEFT
    var orientation = LegendOrientation.HORIZONTAL
    var isDrawInsideEnabled = false
        private set

    fun setDrawInside(enabled: Boolean) { isDrawInsideEnabled = enabled }
}

open class AxisBase : ComponentBase() {
    var isDrawGridLinesEnabled = true
        private set
    var isDrawLabelsEnabled = true
        private set
    /** NaN until set: the chart then spans the data. */
    var axisMaximum: Float = Float.NaN
    var valueFormatter: ValueFormatter? = null

    fun setDrawGridLines(enabled: Boolean) { isDrawGridLinesEnabled = enabled }
    fun setDrawLabels(enabled: Boolean) { isDrawLabelsEnabled = enabled }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    var position = XAxisPosition.TOP
    var labelRotationAngle = 0f
}

class YAxis : AxisBase()

class Description : ComponentBase() {
    var text: String = "Description Label"
}

package com.github.mikephil.charting.formatter

/* Stand-in for MPAndroidChart's ValueFormatter (JitPack only): turns an axis value into its label. */
abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}

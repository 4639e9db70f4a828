package com.github.mikephil.charting.highlight

/* Stand-in for MPAndroidChart's Highlight (JitPack only): the touched point of a data set. */
class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)

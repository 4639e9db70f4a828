package com.github.mikephil.charting.utils

import android.os.Build

/* Stand-in for MPAndroidChart's Utils (JitPack only): the SDK level the chart's fill checks. */
object Utils {
    @JvmStatic
    fun getSDKInt(): Int = Build.VERSION.SDK_INT
}

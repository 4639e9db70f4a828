package com.github.mikephil.charting.animation

import android.animation.TimeInterpolator
import kotlin.math.pow

/*
 * Stand-in for MPAndroidChart's Easing (com.github.PhilJay:MPAndroidChart, served only by JitPack, which this
 * build can't reach): the easing curve the rates' chart animates with.
 */
object Easing {
    fun interface EasingFunction : TimeInterpolator

    /** Exponential ease-in, as the library defines it: 2^(10 (t - 1)), 0 at t = 0. */
    @JvmField
    val EaseInExpo = EasingFunction { input -> if (input == 0f) 0f else 2.0.pow(10.0 * (input - 1f)).toFloat() }
}

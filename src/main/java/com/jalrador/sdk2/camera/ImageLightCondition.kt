/*
 * Parcelable bundle of lighting measurements: luminosity, two contrast values and an integer
 * sample size.
 */
package com.jalrador.sdk2.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageLightCondition(
  val luminosity: Double,
  val rmsContrast: Double,
  val lowHighContrast: Double,
  val sampleSize: Int,
) : Parcelable

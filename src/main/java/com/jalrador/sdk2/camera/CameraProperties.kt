/*
 * Parcelable description of a camera; by default it has an empty label, Unknown facing, a 0x0 size
 * and a zero frame rate.
 */
package com.jalrador.sdk2.camera

import android.os.Parcelable
import android.util.Size
import kotlinx.parcelize.Parcelize

@Parcelize
class CameraProperties(
  val label: String = "",
  val facingMode: FacingMode = FacingMode.Unknown,
  val size: Size = Size(0, 0),
  val frameRate: Int = 0,
) : Parcelable {
  enum class FacingMode {
    User, Environment, Unknown
  }

  val aspectRatio: Double
    get() {
      // Zero height yields 0.0 instead of dividing by zero; for example, 1920x1080 gives about
      // 1.78.
      return if (size.height == 0) 0.0 else size.width.toDouble() / size.height.toDouble()
    }
}

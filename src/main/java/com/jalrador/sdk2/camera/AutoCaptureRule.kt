/*
 * Closed, parcelable family of auto-capture rules, each holding only an isRequired flag; because
 * the class is sealed, a when over it can be exhaustive.
 */
package com.jalrador.sdk2.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AutoCaptureRule : Parcelable {
  @Parcelize
  data class FrontRule(val isRequired: Boolean = false) : AutoCaptureRule()

  @Parcelize
  data class FrontOrBackRule(val isRequired: Boolean = false) : AutoCaptureRule()

  @Parcelize
  data class BarcodePdf417Rule(val isRequired: Boolean = false) : AutoCaptureRule()

  /**
   * Unlike the three rules above, MrzRule and TextExtractionRule have no default, so callers must
   * pass isRequired.
   */
  @Parcelize
  data class MrzRule(val isRequired: Boolean) : AutoCaptureRule()

  @Parcelize
  data class TextExtractionRule(val isRequired: Boolean) : AutoCaptureRule()
}

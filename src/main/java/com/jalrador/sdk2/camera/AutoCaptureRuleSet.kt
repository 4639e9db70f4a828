/*
 * Parcelable wrapper around a list of auto-capture rules, empty by default.
 */
package com.jalrador.sdk2.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoCaptureRuleSet(
  val rules: List<AutoCaptureRule> = emptyList(),
) : Parcelable

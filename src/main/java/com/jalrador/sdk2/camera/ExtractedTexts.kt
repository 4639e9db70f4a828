/*
 * Parcelable pair of dates, birth and expiration, held as java.util.Date values.
 */
package com.jalrador.sdk2.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.util.Date

@Parcelize
data class ExtractedTexts(
  val dateOfBirth: Date,
  val expirationDate: Date,
) : Parcelable

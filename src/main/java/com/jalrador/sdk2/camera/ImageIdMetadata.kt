/*
 * Parcelable holder for a single string of text linked to an image.
 */
package com.jalrador.sdk2.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageIdMetadata(
  val textOnImage: String,
) : Parcelable

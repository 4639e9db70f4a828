package com.jalrador.sdk2.inquiry.network.dto.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A select box's style as the provider sends it (nothing reads its attributes). */
@Parcelize
class InputSelectBoxComponentStyle : Parcelable

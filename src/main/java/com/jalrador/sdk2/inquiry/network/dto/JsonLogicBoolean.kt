package com.jalrador.sdk2.inquiry.network.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A component's flag (hidden, disabled) as the provider gives it: a plain value. */
@Parcelize
data class JsonLogicBoolean(val value: Boolean) : Parcelable

package com.jalrador.sdk2.inquiry.shared.data_collection

import android.os.Parcelable

/** What a step collected, by the step's name. */
interface StepData : Parcelable {
    val stepName: String
}

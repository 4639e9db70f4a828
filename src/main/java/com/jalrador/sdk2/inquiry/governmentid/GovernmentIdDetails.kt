package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/** The dates read from a captured id (typed by the user or extracted from the image); null where none was found. */
@Parcelize
data class GovernmentIdDetails(val dateOfBirth: Date?, val expirationDate: Date?) : Parcelable

package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A part of an id as it is captured and sent: one side, by its side config's id. */
sealed class IdPart : Parcelable {
    @Parcelize
    data class SideIdPart(val id: String) : IdPart()
}

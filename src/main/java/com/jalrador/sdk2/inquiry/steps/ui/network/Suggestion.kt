/*
 * Parcelable, Moshi-parsed prediction that pairs an id with address text.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class Suggestion(
    val id: String,
    val address: String
) : Parcelable {
    /**
     * Renders as text by showing only the address.
     */
    override fun toString(): String {
        return address
    }
}

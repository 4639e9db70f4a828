/*
 * Gson target for the channel JSON in a push payload; every field is nullable, so absent keys stay
 * null.
 */
package com.torrerix.android.services.push

import com.google.gson.annotations.SerializedName

data class FirebaseMessageChannel(
    @SerializedName("importance")
    val importance: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: String?
)

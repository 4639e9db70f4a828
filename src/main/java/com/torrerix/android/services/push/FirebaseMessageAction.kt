/*
 * Gson target for the action JSON; url is var so handlers can rewrite it.
 */
package com.torrerix.android.services.push

import com.google.gson.annotations.SerializedName

data class FirebaseMessageAction(
    @SerializedName("__name__")
    val type: FirebaseMessageType?,
    @SerializedName("URL")
    var url: String?
)

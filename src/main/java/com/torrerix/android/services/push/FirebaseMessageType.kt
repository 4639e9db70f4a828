/*
 * Action kinds that Gson maps from the action's display-name strings; a string matching no listed
 * name decodes to null.
 */
package com.torrerix.android.services.push

import com.google.gson.annotations.SerializedName

enum class FirebaseMessageType {
    @SerializedName("Open action")
    OPEN_ACTION,
    @SerializedName("Open URL")
    OPEN_URL,
    @SerializedName("Register For Push")
    REGISTER_FOR_PUSH,
    @SerializedName("Request App Rating")
    REQUEST_APP_RATING
}

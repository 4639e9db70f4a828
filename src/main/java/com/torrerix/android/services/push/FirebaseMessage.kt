/*
 * Builds a FirebaseMessage from a push payload's string map. It takes five known keys and decodes
 * the channel and action values as JSON with Gson. Any parse failure is logged and makes the whole
 * result null.
 */
package com.torrerix.android.services.push

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import app.logging4.LogDispatcher

data class FirebaseMessage(
    @SerializedName("lp_imageUrl")
    val imageUrl: String?,
    @SerializedName("lp_version")
    val version: Int?,
    @SerializedName("lp_channel")
    val channel: FirebaseMessageChannel?,
    @SerializedName("lp_message")
    val message: String?,
    @SerializedName("_lpx")
    val action: FirebaseMessageAction?
) {
    companion object {
        /**
         * A null map gives a message whose fields are all null, not a null result, and unknown
         * keys are ignored. For example {"lp_version": "3", "x": "y"} gives version 3 and every
         * other field null. A value such as "lp_version": "v3" makes toInt throw, so the catch
         * logs the whole map and returns null.
         */
        fun from(data: Map<String, String>?): FirebaseMessage? {
            return try {
                var imageUrl: String? = null
                var version: Int? = null
                var channel: FirebaseMessageChannel? = null
                var message: String? = null
                var action: FirebaseMessageAction? = null
                data?.let {
                    for (key in data.keys) {
                        when (key) {
                            "lp_imageUrl" -> imageUrl = data[key]
                            "lp_version" -> version = data[key]?.toInt()
                            "lp_channel" -> channel = Gson().fromJson<FirebaseMessageChannel>(data[key], FirebaseMessageChannel::class.java)
                            "lp_message" -> message = data[key]
                            "_lpx" -> action = Gson().fromJson<FirebaseMessageAction>(data[key], FirebaseMessageAction::class.java)
                        }
                    }
                }
                FirebaseMessage(
                    imageUrl,
                    version,
                    channel,
                    message,
                    action
                )
            } catch (e: Exception) {
                LogDispatcher.errorMessage("FirebaseMessage error $data", e)
                null
            }
        }
    }
}

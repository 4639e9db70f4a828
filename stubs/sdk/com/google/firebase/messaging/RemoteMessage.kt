// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase.messaging): a push as
// FCM hands it to the app's messaging service, here only its data payload. FCM's servers can't be
// had, so a message is built with the SDK's own Builder (as FCM's tests do) and delivered by hand.
package com.google.firebase.messaging

class RemoteMessage private constructor(private val payload: MutableMap<String, String>) {

    /** The message's data payload (the SDK hands out a mutable map too). */
    val data: MutableMap<String, String> get() = payload

    class Builder(@Suppress("unused") private val to: String) {
        private val data = LinkedHashMap<String, String>()

        fun addData(key: String, value: String?): Builder = apply { if (value != null) data[key] = value }

        fun setData(values: Map<String, String>): Builder = apply { data.clear(); data.putAll(values) }

        fun build(): RemoteMessage = RemoteMessage(LinkedHashMap(data))
    }
}

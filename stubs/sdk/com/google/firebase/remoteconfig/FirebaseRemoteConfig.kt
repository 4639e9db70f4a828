// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served). There is
// no Remote Config server here: a fetch fails, and values come from the defaults the app sets (its
// defaults XML), as Remote Config answers before any fetch has been activated.
package com.google.firebase.remoteconfig

import android.annotation.SuppressLint
import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {

    private val defaults = mutableMapOf<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> =
        Tasks.forResult(null)

    /** Reads a defaults XML resource (defaultsMap / entry / key, value). */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parser = application().resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { defaults[it] = parser.text.trim() }
                }
            }
        }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(FirebaseRemoteConfigException("No Remote Config server in this build"))

    fun getBoolean(key: String): Boolean =
        defaults[key]?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared

        // The real SDK takes the application from FirebaseApp; this stand-in has none.
        @SuppressLint("PrivateApi")
        private fun application(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Application
    }
}

package com.torrerix.android.util

import android.view.View
import app.logging.LogLevel
import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.logging.Logger

/* The legacy home's helpers under the package it imports them from. */

/** The text under [key] of a JSON object (a map read from the response, or a JSONObject); null when absent. */
fun Any?.findStringValue(key: String): String? = when (this) {
    is Map<*, *> -> this[key] as? String
    is org.json.JSONObject -> if (has(key)) optString(key) else null
    else -> null
}

/** A step of a flow to the app's log: its name and what happened. */
fun logEvent(name: String, message: String) = Logger.log(LogLevel.INFO, "$name: $message")

/** [resource] on a legacy screen: [progress] while it loads, the data to [onSuccess], an error as a snackbar over [root]. */
fun <T> handle(resource: Resource<T>?, root: View, progress: View?, onSuccess: (T) -> Unit) =
    com.torrerix.android.utils.ResponseHandler.handle(resource, root, progress, onSuccess)

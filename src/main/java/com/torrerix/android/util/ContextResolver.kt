package com.torrerix.android.util

import android.content.Context

/** A message that may name one of the app's string resources: that string, else the message as it is. */
object ContextResolver {
    fun resolve(context: Context, message: String): String =
        context.resources.getIdentifier(message, "string", context.packageName)
            .takeIf { it != 0 }?.let { context.getString(it) } ?: message
}

package com.torrerix.android.util

import android.content.Context

/** The text the legacy screens show for a value they were handed: the app's string of that name when it has one, else the value itself. */
object ContextResolver {
    fun resolve(context: Context, text: String): String? {
        val id = context.resources.getIdentifier(text, "string", context.packageName)
        return if (id != 0) context.getString(id) else text
    }
}

package com.torrerix.android.util

import android.content.Context
import app.auth2.resolveRedirects
import kotlinx.coroutines.runBlocking

/**
 * Used by `domain.worker.RecursiveUrlWorker` (a link's final address) and the legacy send screens
 * (the text they show for a value they were handed).
 */
object ContextResolver {
    /** A link's final address, its redirects followed one hop at a time (the app's `resolveRedirects`) until an
     * address no longer redirects (or leads back to one met before). */
    fun getFinalURL(url: String?): String {
        var current = requireNotNull(url)
        val seen = mutableSetOf(current)
        while (true) {
            val next = runBlocking { resolveRedirects(current) }
            // An address met before ends a redirect loop where it closes.
            if (!seen.add(next)) return current
            current = next
        }
    }

    /** The app's string of that name when it has one, else the value itself. */
    fun resolve(context: Context, text: String): String? {
        val id = context.resources.getIdentifier(text, "string", context.packageName)
        return if (id != 0) context.getString(id) else text
    }
}

package com.torrerix.android.util

import app.auth2.resolveRedirects
import kotlinx.coroutines.runBlocking

/**
 * Written from its caller, `domain.worker.RecursiveUrlWorker`: a link's final address, its redirects followed one hop
 * at a time (the app's `resolveRedirects`) until an address no longer redirects
 * (or leads back to one met before).
 */
object ContextResolver {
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
}

package com.torrerix.android.util

import app.auth2.resolveRedirects
import kotlinx.coroutines.runBlocking

/**
 * Written from its caller, `domain.worker.RecursiveUrlWorker`: a link's final address, its redirects followed one hop
 * at a time (the app's `resolveRedirects`) until an address no longer redirects.
 */
object ContextResolver {
    fun getFinalURL(url: String?): String {
        var current = requireNotNull(url)
        while (true) {
            val next = runBlocking { resolveRedirects(current) }
            if (next == current) return current
            current = next
        }
    }
}

/*
 * Percent-encodes and decodes URL text using UTF-8.
 */
package app.flowstate

import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Malformed input such as "%zz" makes decode throw, so the unchanged string is returned.
 */
fun String.decodeUrl(): String =
    runCatching { URLDecoder.decode(this, StandardCharsets.UTF_8.toString()) }.getOrElse { this }

fun String.encodeUrl(): String =
    URLEncoder.encode(this, StandardCharsets.UTF_8.toString())

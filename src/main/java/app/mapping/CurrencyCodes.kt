/*
 * Maps the code "USD" to "USDC" and returns any other string unchanged.
 */
package app.mapping

fun String.normalizeCurrency(): String =
    if (this == "USD") "USDC" else this
